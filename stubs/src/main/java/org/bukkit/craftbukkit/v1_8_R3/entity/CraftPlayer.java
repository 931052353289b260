// Stand-in for the Minecraft server's player: its state, which the stand-in server's console sets and shows.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player
{
	private final CraftServer server;
	private final String name;
	private final Set<String> permissions;
	private final EntityPlayer handle = new EntityPlayer();
	public final PlayerInventory inventory = new PlayerInventory();
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	public int food = 20;
	public boolean allowFlight, workbench;
	public Location location = new Location(0, 64, 0);
	public float fallDistance;

	/** Permissions are given in lower case; "op" grants all. */
	public CraftPlayer(CraftServer server, String name, Set<String> permissions)
	{
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public EntityPlayer getHandle()
	{
		return handle;
	}

	public void sendMessage(String message)
	{
		server.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission)
	{
		return permissions.contains("op") || permissions.contains(permission.toLowerCase());
	}

	public String getName()
	{
		return name;
	}

	public String getDisplayName()
	{
		return name;
	}

	public World getWorld()
	{
		return server.world;
	}

	public Location getLocation()
	{
		return location;
	}

	public boolean teleport(Location location)
	{
		// Always moves and returns true with no event; Bukkit fires a teleport event and returns
		// false when it is cancelled.
		this.location = location;
		return true;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public void setHealth(double health)
	{
		this.health = health;
	}

	public void setFoodLevel(int food)
	{
		this.food = food;
	}

	public void setAllowFlight(boolean flight)
	{
		allowFlight = flight;
	}

	public void setGameMode(GameMode mode)
	{
		if (mode != gameMode)
		{
			// This event cannot be cancelled, so the mode always changes; in Bukkit a cancelling
			// listener keeps the old mode.
			server.getPluginManager().callEvent(new PlayerGameModeChangeEvent(this, mode));
			gameMode = mode;
		}
	}

	public InventoryView openWorkbench(Location location, boolean force)
	{
		workbench = true;
		return new InventoryView();
	}

	public float getFallDistance()
	{
		return fallDistance;
	}
}
