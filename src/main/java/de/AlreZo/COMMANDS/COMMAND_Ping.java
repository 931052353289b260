/*
 * Handles the ping command by reading the caller's ping field from the server's internal player
 * handle. It reaches that handle through a cast to CraftPlayer from the v1_8_R3 package, so it is
 * tied to that server build.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class COMMAND_Ping implements CommandExecutor
{
    public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("ping"))
    	{
	    		if (p.hasPermission("Helper.command.ping"))
	    		{
	    			// With the permission but one or more arguments nothing is sent, and the
	    			// command still counts as handled.
	    			if(args.length == 0)
	    			{
	    				p.sendMessage("§8Dein Ping: §a" + getping(p));
	    			}
	    		}
	    		else
	    		{
	    			p.sendMessage("§cDazu hast du keine Rechte.");
	    		}
    		return true;
    	}
    	return false;
    }
    
	/**
	 * The ping value is returned as a double, so it prints with a decimal, for example 42.0.
	 */
	public double getping(Player p)
	{
		return ((CraftPlayer) p).getHandle().ping;
	}
}
