/*
 * Handles the clear command: a player with the Helper.Clear permission who gives no arguments has
 * their whole inventory emptied and gets a confirmation. Any argument or a missing permission only
 * produces an error message.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Clear implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("clear"))
    	{
    		if (p.hasPermission("Helper.Clear"))
    		{
    			if (args.length==0)
    			{
    				p.getInventory().clear();
    				p.sendMessage(Prefix + "§aDein Inventar wurde geleert!");
    			}
    			else
    			{
    				p.sendMessage(Prefix + "§cZu viele Argumente!");
    			}
    		}
    		else
    		{
    			p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Clear");
    		}
    		// Returning true tells Bukkit the command was handled, so it adds no usage text even
    		// after one of the error replies above.
    		return true;
    	}
    	return false;
    }
}
