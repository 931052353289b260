/*
 * Announces each player game-mode change to everyone on the server as a chat broadcast that names
 * the player and the new mode.
 */
package de.veldarel;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class GameModeChangeListener implements Listener {
    @EventHandler
    public void onGamemodeChange(PlayerGameModeChangeEvent e) {
        Player p = e.getPlayer();
        // The mode is printed by its enum name and directly followed by the suffix with no space,
        // so switching to creative reads CREATIVEMODE.
        Bukkit.broadcastMessage("\u00a73[Games-Help] \u00a78" + p.getDisplayName() + "\u00a78 ist nun im " + "\u00a7a" + e.getNewGameMode() + "\u00a7aMODE");
    }
}
