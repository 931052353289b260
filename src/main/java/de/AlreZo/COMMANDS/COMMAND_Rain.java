/*
 * Handles the rain command by starting a storm in the caller's current world and announcing it to
 * all players; other worlds keep their weather. The argument count is checked first, then
 * Helper.Weather.Rain.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Rain implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("rain"))
    	{
    		if (args.length == 0)
    		{
	    			if (p.hasPermission("Helper.Weather.Rain"))
	    			{
	    				World w = p.getWorld();
	    				// Only the storm flag is set here; the world's thunder state is not
	    				// touched.
	    				w.setStorm(true);
	    				Bukkit.broadcastMessage("§6" + p.getDisplayName() + " §6hat das Wetter auf regnerisch gestellt.");
	    			}
	    			else
	    			{
	    				p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Weather.Rain");
	    			}
    		}
    		else if (args.length != 0)
    		{
    			p.sendMessage(Prefix + "§cZu viele Argumente");
    		}
    		// True on every path of this command keeps Bukkit from adding its usage text.
    		return true;
    	}
    	return false;
    }
}
