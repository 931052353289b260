/*
 * Handles the night command by setting the caller's current world to time 13000 and broadcasting
 * that the time was set to night; other worlds keep their time. Any argument is refused before the
 * permission is looked at.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Night implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("night"))
    	{
    		if (args.length == 0)
    		{
	    			if (p.hasPermission("Helper.Time.Night"))
	    			{
	    				World w = p.getWorld();
	    				w.setTime(13000L);
	    				Bukkit.broadcastMessage("§6" + p.getDisplayName() + " §6Hat die Zeit auf Nacht gestellt.");
	    			}
	    			else
	    			{
	    				p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Time.Night");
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
