// Stand-in for the Minecraft server: loads the plug-in from plugin.yml as a server does, and reads console lines in which a person acts as players.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server
{
	public final PrintStream out;
	public final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	/** The server console: holds every permission and has no player behind it. */
	private final CommandSender console = new CommandSender()
	{
		public void sendMessage(String message)
		{
			out.println("[console] " + message);
		}

		public boolean hasPermission(String name)
		{
			return true;
		}

		public String getName()
		{
			return "CONSOLE";
		}
	};

	/** Becomes Bukkit's server, then loads and enables the plug-in that plugin.yml on the class path names. */
	public CraftServer(PrintStream out) throws Exception
	{
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> yml;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml"))
		{
			yml = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
		{
			commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		}
		Plugin plugin = (Plugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		out.println("Enabled " + yml.get("name") + " " + yml.get("version") + " with " + commands.size() + " commands");
	}

	public static void main(String[] args) throws Exception
	{
		CraftServer server = new CraftServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
		{
			server.handle(line);
		}
	}

	/** One console line: "join NAME [PERMISSION...]", "NAME /COMMAND [ARGS...]", "console /COMMAND [ARGS...]" or "ACTION NAME [VALUES...]". */
	public void handle(String line)
	{
		String[] w = line.trim().split("\\s+");
		try
		{
			if (w[0].equals("join"))
			{
				join(w[1], Arrays.copyOfRange(w, 2, w.length));
			}
			else if (w.length > 1 && w[1].startsWith("/"))
			{
				command(w[0].equals("console") ? console : online(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
			else
			{
				act(w[0], online(w[1]), w);
			}
		}
		catch (RuntimeException e)
		{
			out.println("Error in '" + line + "': " + e);
		}
	}

	private CraftPlayer online(String name)
	{
		CraftPlayer p = (CraftPlayer) getPlayerExact(name);
		if (p == null)
		{
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	private void join(String name, String[] permissions)
	{
		Set<String> granted = new HashSet<>();
		for (String permission : permissions)
		{
			granted.add(permission.toLowerCase());
		}
		CraftPlayer p = new CraftPlayer(this, name, granted);
		players.put(name.toLowerCase(), p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "\u00a7e" + name + " joined the game");
		pluginManager.callEvent(e);
		announce(e.getJoinMessage());
	}

	private void command(CommandSender p, String label, String[] args)
	{
		PluginCommand c = commands.get(label.toLowerCase());
		if (c == null)
		{
			p.sendMessage("Unknown command");
			return;
		}
		CommandExecutor executor = c.getExecutor();
		// After a false return Bukkit sends the command's usage text from plugin.yml; this stub
		// sends only a slash and the typed label.
		if (executor == null || !executor.onCommand(p, c, label, args))
		{
			p.sendMessage("/" + label);
		}
	}

	private void act(String action, CraftPlayer p, String[] w)
	{
		switch (action)
		{
			case "move":
				p.location = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				break;
			case "hurt":
				int amount = Integer.parseInt(w[2]);
				p.health -= amount;
				p.food -= amount;
				break;
			case "give":
				List<ItemStack> slots = Arrays.asList(p.inventory.slots);
				slots.set(slots.indexOf(null), new ItemStack(Material.valueOf(w[2]), Short.parseShort(w[3])));
				break;
			case "lag":
				p.getHandle().ping = Integer.parseInt(w[2]);
				break;
			case "die":
				p.fallDistance = w.length > 2 ? Float.parseFloat(w[2]) : 0;
				PlayerDeathEvent death = new PlayerDeathEvent(p, p.getName() + " died");
				pluginManager.callEvent(death);
				announce(death.getDeathMessage());
				p.health = 20;
				p.food = 20;
				p.fallDistance = 0;
				break;
			case "quit":
				PlayerQuitEvent quit = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
				pluginManager.callEvent(quit);
				announce(quit.getQuitMessage());
				players.remove(p.getName().toLowerCase());
				break;
			case "show":
				String items = Arrays.stream(p.inventory.slots).filter(Objects::nonNull).map(i -> "" + i.getDurability())
					.collect(Collectors.joining(" ", "[", "]"));
				out.println(p.getName() + ": " + p.gameMode + ", health " + p.health + ", food " + p.food + ", fly " + p.allowFlight
					+ ", at " + p.location + ", workbench " + p.workbench + ", items " + items + ", time " + world.time + ", storm " + world.storm);
				break;
			default:
				throw new IllegalArgumentException("unknown action " + action);
		}
	}

	private void announce(String message)
	{
		if (message != null)
		{
			broadcastMessage(message);
		}
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public Player getPlayer(String name)
	{
		Player found = getPlayerExact(name);
		if (found != null)
		{
			return found;
		}
		for (Player p : players.values())
		{
			if (p.getName().toLowerCase().startsWith(name.toLowerCase()) && (found == null || p.getName().length() < found.getName().length()))
			{
				found = p;
			}
		}
		return found;
	}

	public Player getPlayerExact(String name)
	{
		return players.get(name.toLowerCase());
	}

	public void broadcastMessage(String message)
	{
		// The message is printed once with a "[broadcast]" tag and nothing is returned, where
		// Bukkit sends it to each recipient and returns how many received it.
		out.println("[broadcast] " + message);
	}

	public Collection<? extends Player> getOnlinePlayers()
	{
		return players.values();
	}
}
