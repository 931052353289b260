/*
 * Handles the heal command, which sets health to 20 and food level to 30 for the caller or for a
 * named online player. It accepts any sender: p stays null for the console, and most replies go
 * through sender, so a console caller can still heal others and gets answers.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Heal implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	// p is non-null only when a player sent the command; the self-heal branch and the healer's
    	// name in the target's message rely on this.
    	Player p = sender instanceof Player ? (Player)sender : null;
    	if (command.getName().equalsIgnoreCase("heal"))
    	{
    		if (sender.hasPermission("Helper.Heal"))
    		{
    			if (args.length==0)
    			{
    				if (sender instanceof Player)
    					{
		    					p.setHealth(20);
		    					p.setFoodLevel(30);
		    					p.sendMessage(Prefix + "§aDu wurdest geheilt!");
    					}
    				else
    					{
    					// The console cannot heal itself, and this notice goes to standard output
    					// rather than to the sender.
    					System.out.println(ChatColor.RED + "Dazu musst du ein Spieler sein.");
    					}
    			}
    			else if (args.length==1)
    			{
    				// The online check comes before the Helper.Heal.Other check, so a caller
    				// without that right who names an offline player sees the must-be-online
    				// reply.
    				if (Bukkit.getPlayer(args[0])!=null)
    				{
    					if (sender.hasPermission("Helper.Heal.Other"))
    					{
    						Player target = Bukkit.getPlayer(args[0]);
    						target.setHealth(20);
        					target.setFoodLevel(30);
        					sender.sendMessage(Prefix + "§aDu hast §8" + target.getDisplayName() + " geheilt.");
        					// A console healer has no display name, so the target sees the
        					// sender's plain name instead.
        					target.sendMessage(Prefix + "§8" + (p != null ? p.getDisplayName() : sender.getName()) + " §ahat dich geheilt!");
    					}
        				else
        				{
        					sender.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Heal.Other");
        				}
    				}
    				else
    				{
    					sender.sendMessage(Prefix + "§cDer Spieler muss Online sein!");
    				}
    			}
    			else
    			{
    				sender.sendMessage(Prefix + "§cBenutze: /Heal <Spieler>");
    			}
    		}
    		else
    		{
    			sender.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.Heal");
    		}
    		return true;
    	}
    	return false;
    }
}
