// Stand-in for Bukkit's static gateway: hands each call to the server that is running.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static void setServer(Server s)
	{
		server = s;
	}

	public static Player getPlayer(String name)
	{
		return server.getPlayer(name);
	}

	public static Player getPlayerExact(String name)
	{
		return server.getPlayerExact(name);
	}

	public static void broadcastMessage(String message)
	{
		server.broadcastMessage(message);
	}

	public static Collection<? extends Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}
}
