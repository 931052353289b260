/*
 * Handles the tphere command, which pulls one named online player to the caller's location and
 * then messages both of them. It needs Helper.TPHere and exactly one argument, and a caller who
 * names themselves is refused.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_TPHere implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("tphere"))
    	{
    		if (p.hasPermission("Helper.TPHere"))
    		{
    			if (args.length==1)
    			{
    				// getPlayerExact matches only a whole name, ignoring case, so a partial name
    				// gets the must-be-online reply.
    				if (Bukkit.getPlayerExact(args[0])!=null)
    				{
    					Player target = Bukkit.getPlayer(args[0]);
    					// Naming yourself ends the command here with its own reply, skipping the
    					// teleport and both messages.
    					if (target == p)
    					{
    						p.sendMessage(Prefix + "§cDu kannst dich nicht zu dir selbst teleportieren!");
    						return true;
    					}
    					// The caller's location is read at this moment and includes where they
    					// face, so the target lands on the caller's spot facing the same way.
    					target.teleport(p.getLocation());
        				target.sendMessage(Prefix + "§8" + p.getName() + " §ahat dich zu sich teleportiert!");
        				p.sendMessage(Prefix + "§8" + target.getName() + " §awurde zu dir teleportiert!");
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
    			p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.TPHere");
    		}
    		return true;
    	}
    	return false;
    }
}
