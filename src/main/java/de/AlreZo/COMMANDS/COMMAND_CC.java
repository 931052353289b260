/*
 * Answers the cc command: with the Helper.CC permission and no arguments it sends a block of empty
 * lines to each online player and broadcasts who cleared the chat, while extra arguments or a
 * missing permission get a red reply behind Prefix.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_CC implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("cc"))
    	{
    		if (p.hasPermission("Helper.CC"))
    		{
    			if (args.length==0)
    			{
    				// 100 empty lines push the old chat out of view for every online player.
    				for (Player all : Bukkit.getOnlinePlayers())
    				{
    					for (int i = 0; i < 100; i++)
    					{
    						all.sendMessage("");
    					}
    				}
    				Bukkit.broadcastMessage("§6" + p.getDisplayName() + " §6hat den Chat geleert.");
    			}
    			else
    			{
    				p.sendMessage(Prefix + "§cZu viele Argumente!");
    			}
    		}
    		else
    		{
    			p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.CC");
    		}
    		// Every cc outcome returns true, so the server adds no usage text; only other command
    		// names fall through to false.
    		return true;
    	}
    	return false;
    }
}
