// Stand-in for Bukkit's Server: what the plug-in and Bukkit ask of the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server
{
	PluginManager getPluginManager();

	PluginCommand getPluginCommand(String name);

	Player getPlayer(String name);

	Player getPlayerExact(String name);

	void broadcastMessage(String message);

	Collection<? extends Player> getOnlinePlayers();
}
