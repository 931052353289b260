/*
 * Plugin entry point. When the server enables the plugin, it registers the two event listeners and
 * then binds fifteen command names to their executor objects.
 */
package de.veldarel;

import de.AlreZo.COMMANDS.COMMAND_CC;
import de.AlreZo.COMMANDS.COMMAND_Clear;
import de.AlreZo.COMMANDS.COMMAND_Day;
import de.AlreZo.COMMANDS.COMMAND_Eat;
import de.AlreZo.COMMANDS.COMMAND_Fly;
import de.AlreZo.COMMANDS.COMMAND_GM;
import de.AlreZo.COMMANDS.COMMAND_Heal;
import de.AlreZo.COMMANDS.COMMAND_Night;
import de.AlreZo.COMMANDS.COMMAND_Ping;
import de.AlreZo.COMMANDS.COMMAND_Rain;
import de.AlreZo.COMMANDS.COMMAND_Repair;
import de.AlreZo.COMMANDS.COMMAND_Sun;
import de.AlreZo.COMMANDS.COMMAND_TP;
import de.AlreZo.COMMANDS.COMMAND_TPHere;
import de.AlreZo.COMMANDS.COMMAND_Workbench;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Chat prefix text. The same prefix is also written inline in the game-mode broadcast.
     */
    String Prefix = "\u00a73[Games-Help] ";

    /**
     * Bukkit calls this once when the plugin is enabled, after it has loaded.
     */
    public void onEnable() {

        PluginManager pm = getServer().getPluginManager();

        // Passing this plugin as owner ties the listeners' lifetime to the plugin, so they stop
        // receiving events when it is disabled.
        pm.registerEvents(new GameModeChangeListener(), this);
        pm.registerEvents(new Listeners(), this);

        // getCommand returns null for any name not declared in plugin.yml. A missing entry would
        // therefore throw here and abort the remaining registrations. Each executor is one
        // instance shared by every use of its command.
        getCommand("ping").setExecutor(new COMMAND_Ping());
        getCommand("heal").setExecutor(new COMMAND_Heal());
        getCommand("eat").setExecutor(new COMMAND_Eat());
        getCommand("clear").setExecutor(new COMMAND_Clear());
        getCommand("fly").setExecutor(new COMMAND_Fly());
        getCommand("cc").setExecutor(new COMMAND_CC());
        getCommand("gm").setExecutor(new COMMAND_GM());
        getCommand("day").setExecutor(new COMMAND_Day());
        getCommand("night").setExecutor(new COMMAND_Night());
        getCommand("sun").setExecutor(new COMMAND_Sun());
        getCommand("rain").setExecutor(new COMMAND_Rain());
        getCommand("tp").setExecutor(new COMMAND_TP());
        getCommand("tphere").setExecutor(new COMMAND_TPHere());
        getCommand("repair").setExecutor(new COMMAND_Repair());
        getCommand("workbench").setExecutor(new COMMAND_Workbench());
    }
}
