/*
 * Handles the eat command: with Helper.Eat and no arguments it sets the caller's food level to 30
 * and confirms. Otherwise it only replies with a permission or argument error, and the permission
 * is checked first.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Eat implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("eat"))
    	{
    		if (p.hasPermission("Helper.Eat"))
    		{
    			if (args.length==0)
    			{
    				p.setFoodLevel(30);
    				p.sendMessage(Prefix + "§aDein Hunger wurde gestillt!");
    			}
    			else
    			{
    				p.sendMessage(Prefix + "§cZu viele Argumente!");
    			}
    		}
    		else
    		{
    			p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Eat");
    		}
    		// True on every path of this command keeps Bukkit from adding its usage text.
    		return true;
    	}
    	return false;
    }
}
