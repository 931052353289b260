/*
 * Handles the tp command, which teleports the caller to the current location of one named online
 * player. It needs Helper.TP and exactly one argument; any other count gets the usage hint.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_TP implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("tp"))
    	{
    		if (p.hasPermission("Helper.TP"))
    		{
    			if (args.length==1)
    			{
    				// getPlayerExact matches only a whole name, ignoring case, so a partial name
    				// gets the must-be-online reply.
    				if (Bukkit.getPlayerExact(args[0])!=null)
    				{
    					Player target = Bukkit.getPlayer(args[0]);
    					// Naming yourself is not refused here; the caller is simply moved to their
    					// own location.
    					p.teleport(target.getLocation());
        				p.sendMessage(Prefix + "§aDu wurdest zu §8" + target.getName() + " §aTeleportiert!");
    				}
    				else
    				{
    					p.sendMessage(Prefix + "§cDer Zielspieler muss Online sein!");
    				}
    			}
    			else
    			{
    				p.sendMessage(Prefix + "§cBenutze: /tp <Spieler>");
    			}
    		}
    		else
    		{
    			p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.TP");
    		}
    		return true;
    	}
    	return false;
    }
}
