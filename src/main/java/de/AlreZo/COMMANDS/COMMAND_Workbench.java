/*
 * Handles the workbench command by opening a crafting table window for the caller without any real
 * workbench block.
 */
package de.AlreZo.COMMANDS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Workbench implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";

    public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("workbench"))
    	{
    		if (p.hasPermission("Helper.Workbench"))
    		{
    			if (args.length==0)
    			{
    				// A null location makes Bukkit use the player's own location, and force true
    				// opens the window even though no workbench block is there.
    				p.openWorkbench(null, true);
    			}
    			else
    			{
    				// Any argument only gets the usage hint.
    				p.sendMessage(Prefix + "§aBenutze: /Workbench");
    			}
    		}
    		else
    		{
        		p.sendMessage(Prefix + "§cDazu hast du keine Rechte!");
    		}
    		return true;
    	}
    	return false;
    }
}
