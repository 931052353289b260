package de.AlreZo.COMMANDS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class COMMAND_Repair implements CommandExecutor
{
    String Prefix = "§3[Games-Help] ";
    public boolean onCommand(CommandSender sender,Command command,String label, String[] args)
    {
    	Player p = (Player)sender;
    	if (command.getName().equalsIgnoreCase("repair"))
    		{
    		if (p.hasPermission("Helper.Repair"))
    		{
    			if (args.length==0)
    			{
    				if (p.getInventory().getItemInHand().getType().getMaxDurability() > 0 && p.getInventory().getItemInHand().getDurability() > 0)
    				{
    					// Durability 0 is the undamaged state, so setting it repairs the item in
    					// hand. Items that take no wear keep their damage value, which marks a variant.
    					p.getInventory().getItemInHand().setDurability((short) 0);
    					p.sendMessage(Prefix + "§aDas Item wurde repariert!");
    				}
    				else
    				{
    					p.sendMessage(Prefix + "§cDas Item ist bereits Repariert!");
    				}
    			}
    			else if (args.length==1)
    			{
    				if (args[0].equalsIgnoreCase("all"))
    				{
    					// "all" needs Helper.Repair.* in addition to Helper.Repair.
    					if (p.hasPermission("Helper.Repair.*"))
    					{
            				// This message is sent before the loop, so it appears even when no
            				// item needed repair.
            				p.sendMessage(Prefix + "§aDeine Items wurden repariert!");
            				// Empty inventory slots come back as null, which the check below
            				// skips, as it skips items that take no wear and whose damage value
            				// marks a variant, such as a wool colour.
            				for (ItemStack item : p.getInventory())
            				{
            					if (item!=null && item.getType().getMaxDurability() > 0)
        						{
    	    					if (item.getDurability() >= 0)
	    	    				{
	    	    					item.setDurability((short) 0);
	    	    				}
	    	    				else
	    	    				{
	    	    					p.sendMessage(Prefix + "§cDas Item ist bereits Repariert!");
	    	    				}
        						}
            				}
    					}
                        else
                        {
                            p.sendMessage(Prefix + "§cDazu hast du keine rechte!");
                        }
    				}
    				else
    				{
            		p.sendMessage(Prefix + "§cBenutze: /repair <all>");
    				}
    			}
    			else
    			{
        			// Reached for two or more arguments.
        			p.sendMessage(Prefix + "§cBenutze: /repair <all>");
    			}
    		}
    		else
                {
                    p.sendMessage(Prefix + "§cDazu hast du keine rechte!");
                }
    		return true;
    	}
    	return false;
    }
}
