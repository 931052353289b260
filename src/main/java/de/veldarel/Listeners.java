/*
 * Replaces the default join, quit and death chat lines with short custom texts. Each handler only
 * rewrites the message the event carries, so the server still delivers it as usual.
 */
package de.veldarel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listeners implements Listener {
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // Join and quit lines use the account name, not the display name.
        e.setJoinMessage("\u00a7a+ \u00a78"+p.getName());
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        e.setQuitMessage("\u00a7c- \u00a78"+p.getName());
    }

    @EventHandler
    public void onPlayerTod(PlayerDeathEvent e){
        Player p = e.getEntity();
        // Any positive fall distance at death selects this branch, whatever else caused the death.
        if(p.getFallDistance() > 0) {
            // The float is printed unrounded, for example 12.5 becomes "12.5m".
            e.setDeathMessage(p.getDisplayName() + " ist aus " + p.getFallDistance() + "m Höhe in den Tot gefallen!");
        }
        else{
            // Covers deaths with zero fall distance.
            e.setDeathMessage("\u00a75"+ p.getName() + " \u00a76ist gestorben!");
        }
    }
}
