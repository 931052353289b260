/*
 * Handles the fly command, which turns the caller's permission to fly on or off. The single
 * argument is matched case-insensitively, so "ON", "On" and "on" all enable flight.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Fly implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("fly"))
    	{
    		if (p.hasPermission("Helper.Fly"))
    		{
    			// Zero or two or more arguments fall to the usage message below, and a single
    			// unrecognised word gets the same hint from the inner else.
    			if (args.length==1)
    			{
    				if (args[0].equalsIgnoreCase("on"))
    				{
    					// This only allows flight; the player is not lifted into the air.
    					p.setAllowFlight(true);
        				p.sendMessage(Prefix + "§aDu kannst nun fliegen!");
    				}
    				else if (args[0].equalsIgnoreCase("off"))
    				{
    					p.setAllowFlight(false);
        				p.sendMessage(Prefix + "§cDu kannst nun nicht mehr fliegen!");
    				}
    				else
    				{
        				p.sendMessage(Prefix + "§cBenutze: /Fly <on,off>");
    				}
    			}
    			else
    			{
    				p.sendMessage(Prefix + "§cBenutze: /Fly <On,Off>");
    			}
    		}
    		else
    		{
    			p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Fly");
    		}
    		return true;
    	}
    	return false;
    }
}
