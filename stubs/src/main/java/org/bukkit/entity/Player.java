// Stand-in for Bukkit's Player: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * Extends only CommandSender, while Bukkit's Player also extends HumanEntity and more.
 */
public interface Player extends CommandSender
{
	String getDisplayName();

	World getWorld();

	Location getLocation();

	boolean teleport(Location location);

	PlayerInventory getInventory();

	void setHealth(double health);

	void setFoodLevel(int food);

	void setAllowFlight(boolean flight);

	void setGameMode(GameMode mode);

	InventoryView openWorkbench(Location location, boolean force);

	float getFallDistance();
}
