/*
 * Handles the sun command by ending the storm in the caller's current world and announcing sunny
 * weather to all players. Other worlds keep their weather, and any argument is refused before
 * Helper.Weather.Sun is checked.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Sun implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("sun"))
    	{
    		if (args.length == 0)
    		{
	    			if (p.hasPermission("Helper.Weather.Sun"))
	    			{
	    				World w = p.getWorld();
	    				// Only the storm flag is cleared; the world's thunder state is not set
	    				// here.
	    				w.setStorm(false);
	    				Bukkit.broadcastMessage("§6" + p.getDisplayName() + " §6hat das Wetter auf sonnig gestellt.");
	    			}
	    			else
	    			{
	    				p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Weather.Sun");
	    			}
    		}
    		else if (args.length != 0)
    		{
    			p.sendMessage(Prefix + "§cZu viele Argumente");
    		}
    		return true;
    	}
    	return false;
    }
}
