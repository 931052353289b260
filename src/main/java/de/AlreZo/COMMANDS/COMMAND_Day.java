/*
 * Handles the day command by setting the caller's current world to time 0 and announcing the
 * change to every online player; other worlds keep their time. The argument count is checked
 * before the permission, so any extra argument gets the too-many-arguments reply whatever rights
 * the caller has.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Day implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("day"))
    	{
    		if (args.length == 0)
    		{
	    			if (p.hasPermission("Helper.Time.Day"))
	    			{
	    				World w = p.getWorld();
	    				w.setTime(0);
	    				Bukkit.broadcastMessage("§6" + p.getDisplayName() + " §6Hat die Zeit auf Tag gestellt.");
	    			}
	    			else
	    			{
	    				p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Time.Day");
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
