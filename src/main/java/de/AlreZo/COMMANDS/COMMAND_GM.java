/*
 * Handles the gm command, which changes the game mode of the caller or, with a second argument, of
 * a named online player. The first argument picks the mode by digit: 0 survival, 1 creative, 2
 * adventure, 3 spectator. Changing another player's mode also needs Helper.GM.Other. On success
 * neither the caller nor the target gets any message.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_GM implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("gm"))
    	{
    		if (p.hasPermission("Helper.Gm"))
    		{
    			if (args.length==1)
    			{
    				// equalsIgnoreCase on a digit acts as plain equality, so "1" matches but "01"
    				// or " 1" fall through to the usage hint.
    				if (args[0].equalsIgnoreCase("1"))
    				{
    					p.setGameMode(GameMode.CREATIVE);
    				}
    				else if (args[0].equalsIgnoreCase("2"))
    				{
    					p.setGameMode(GameMode.ADVENTURE);
    				}
    				else if (args[0].equalsIgnoreCase("3"))
    				{
    					p.setGameMode(GameMode.SPECTATOR);
    				}
    				else if (args[0].equalsIgnoreCase("0"))
    				{
    					p.setGameMode(GameMode.SURVIVAL);
    				}
    				else
    				{
        				p.sendMessage(Prefix + "Benutze: /gm <0,1,2,3>");
    				}
    			}
    			else if (args.length==2)
    			{
    				if (p.hasPermission("Helper.GM.Other"))
    				{
    					if (args[0].equalsIgnoreCase("1"))
    					{
    						// The lookup runs twice in each mode branch, once to test for null and
    						// once to fetch the player. An offline or unknown name gets the
    						// must-be-online reply instead of a mode change.
    						if (Bukkit.getPlayer(args[1])!=null)
    						{
    							Player target = Bukkit.getPlayer(args[1]);
    							target.setGameMode(GameMode.CREATIVE);
    						}
        					else
        					{
        						p.sendMessage(Prefix + "§cDer Zielspieler muss Online sein!");
        					}
    					}
        				else if (args[0].equalsIgnoreCase("2"))
        				{
        					if (Bukkit.getPlayer(args[1])!=null)
        					{
        						Player target = Bukkit.getPlayer(args[1]);
        						target.setGameMode(GameMode.ADVENTURE);
        					}
        					else
        					{
        						p.sendMessage(Prefix + "§cDer Zielspieler muss Online sein!");
        					}
        				}
        				else if (args[0].equalsIgnoreCase("3"))
        				{
        					if (Bukkit.getPlayer(args[1])!=null)
        					{
        						Player target = Bukkit.getPlayer(args[1]);
        						target.setGameMode(GameMode.SPECTATOR);
        					}
        					else
        					{
        						p.sendMessage(Prefix + "§cDer Zielspieler muss Online sein!");
        					}
        				}
        				else if (args[0].equalsIgnoreCase("0"))
        				{
        					if (Bukkit.getPlayer(args[1])!=null)
        					{
        						Player target = Bukkit.getPlayer(args[1]);
        						target.setGameMode(GameMode.SURVIVAL);
        					}
        					else
        					{
        						p.sendMessage(Prefix + "§cDer Zielspieler muss Online sein!");
        					}
        				}
        				else
        				{
            				p.sendMessage(Prefix + "Benutze: /gm <0,1,2,3> <Spieler>");
        				}
    				}
    				else
    				{
    					p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.GM.Other");
    				}
    			}
    			else
    			{
    				// Reached with zero or three or more arguments.
    				p.sendMessage(Prefix + "§cBenutze: /GM <Spieler>");
    			}
    		}
    		else
    		{
    			p.sendMessage(Prefix + "§cDazu brauchst du das Recht: Helper.GM");
    		}
    		return true;
    	}
    	return false;
    }
}
