/*
 * Drives the plug-in end to end: each test builds a fresh CraftServer that loads the plug-in from
 * plugin.yml, feeds it console lines that join players, change their state and type commands, then
 * checks the captured console text. Player replies appear as "[name] message" and broadcasts as
 * "[broadcast] message". "show NAME" prints one line of the player's and the world's state, which
 * is how effects such as healing or teleporting are checked.
 */
package de.veldarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.Test;

/**
 * Starts the plug-in from its plugin.yml in the stand-in server and types console lines, as a person would.
 */
class MainTest
{
	/**
	 * Constructing the server also makes it Bukkit's static server, so the plug-in's Bukkit calls
	 * reach this run's server; output is captured as UTF-8 because the messages carry § and
	 * umlauts.
	 */
	private static String run(String... lines) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CraftServer server = new CraftServer(new PrintStream(bytes, true, "UTF-8"));
		for (String line : lines)
		{
			// handle turns a RuntimeException from any line into an "Error in ..." line and goes
			// on, so a failing line never stops the run.
			server.handle(line);
		}
		return bytes.toString("UTF-8");
	}

	private static void assertHas(String out, String... parts)
	{
		// Checks only that each part appears somewhere; neither order nor count is checked.
		for (String part : parts)
		{
			assertTrue(out.contains(part), "missing <" + part + "> in:\n" + out);
		}
	}

	private static int count(String out, String part)
	{
		// part is a regular expression, hence the escaped brackets at the callers; limit -1 keeps
		// trailing empty pieces, so "x[Bob] y[Bob] " split on "\\[Bob\\] " gives x, y and an empty
		// piece, 3 - 1 = 2, where the default limit would drop the last piece and give 1.
		return out.split(part, -1).length - 1;
	}

	@Test
	void startReachesEveryCommandExecutor() throws Exception
	{
		// Fifteen labels, the command count the start-up line must report.
		String[] names = {"ping", "heal", "eat", "clear", "fly", "cc", "gm", "day", "night", "sun", "rain", "tp", "tphere", "repair", "workbench"};
		String[] lines = new String[names.length + 1];
		// Bob joins with no permissions, so each command should end in a refusal.
		lines[0] = "join Bob";
		for (int i = 0; i < names.length; i++)
		{
			lines[i + 1] = "Bob /" + names[i];
		}
		String out = run(lines);
		assertTrue(out.startsWith("Enabled Games-Help 1.0 with 15 commands\n"), out);
		// Each executor answers Bob, who has no permission, with one line; an unhandled command would echo its usage.
		assertEquals(15, count(out, "\\[Bob\\] "), out);
		// A "[Bob] /" line is what the server sends when an executor is missing or returns false,
		// "Unknown command" when plugin.yml lacks the label, and "Error" when a line threw.
		assertFalse(out.contains("[Bob] /") || out.contains("Unknown command") || out.contains("Error"), out);
	}

	@Test
	void ping() throws Exception
	{
		assertHas(run("join Alice op", "lag Alice 42", "Alice /ping"), "[Alice] §8Dein Ping: §a42.0\n");
	}

	@Test
	void healSelfAndOther() throws Exception
	{
		// hurt 5 drops health and food from 20 to 15; the expected food 30 shows heal sets the
		// level to 30 rather than back to 20.
		String out = run("join Alice op", "join Bob", "hurt Alice 5", "Alice /heal", "show Alice", "hurt Bob 5", "Alice /heal Bob", "show Bob");
		assertHas(out, "[Alice] §3[Games-Help] §aDu wurdest geheilt!", "Alice: SURVIVAL, health 20.0, food 30,",
			"[Alice] §3[Games-Help] §aDu hast §8Bob geheilt.", "[Bob] §3[Games-Help] §8Alice §ahat dich geheilt!", "Bob: SURVIVAL, health 20.0, food 30,");
		// The console holds every permission; "console /heal" with no target runs with a sender
		// that is no Player, and the check below requires that no line of this run threw.
		String console = run("join Bob", "hurt Bob 5", "console /heal", "console /heal Bob", "show Bob");
		assertHas(console, "[console] §3[Games-Help] §aDu hast §8Bob geheilt.", "[Bob] §3[Games-Help] §8CONSOLE §ahat dich geheilt!", "Bob: SURVIVAL, health 20.0, food 30,");
		assertFalse(console.contains("Error"), console);
	}

	@Test
	void healOfflineAndWithoutOtherPermission() throws Exception
	{
		// Bob holds only Helper.Heal and Zed never joined, so both heals are refused and Alice
		// stays at the 15 health and food that hurt left.
		String out = run("join Alice op", "join Bob Helper.Heal", "Alice /heal Zed", "hurt Alice 5", "Bob /heal Alice", "show Alice");
		assertHas(out, "[Alice] §3[Games-Help] §cDer Spieler muss Online sein!", "[Bob] §3[Games-Help] §cDazu brauchst du das Recht: Helper.Heal.Other",
			"Alice: SURVIVAL, health 15.0, food 15,");
	}

	@Test
	void eat() throws Exception
	{
		assertHas(run("join Alice op", "hurt Alice 5", "Alice /eat", "show Alice"), "[Alice] §3[Games-Help] §aDein Hunger wurde gestillt!", "health 15.0, food 30,");
	}

	@Test
	void clear() throws Exception
	{
		// give puts a WOOL stack with damage 3 in the first empty slot, and show lists the damage
		// of each filled slot, so "items [3]" is that stack.
		String out = run("join Alice op", "give Alice WOOL 3", "Alice /clear x", "show Alice", "Alice /clear", "show Alice");
		assertHas(out, "§cZu viele Argumente!", "items [3]", "[Alice] §3[Games-Help] §aDein Inventar wurde geleert!", "items []");
		// The refused /clear x must leave the stack, which the later /clear removes.
		assertTrue(out.indexOf("items [3]") < out.indexOf("items []"), out);
	}

	@Test
	void fly() throws Exception
	{
		// ON in capitals is accepted, and "up" gets the usage line.
		String out = run("join Alice op", "Alice /fly ON", "show Alice", "Alice /fly off", "show Alice", "Alice /fly up");
		assertHas(out, "§aDu kannst nun fliegen!\n", "fly true,", "§cDu kannst nun nicht mehr fliegen!", "fly false,", "[Alice] §3[Games-Help] §cBenutze: /Fly <on,off>");
	}

	@Test
	void chatClear() throws Exception
	{
		String out = run("join Alice op", "join Bob", "Alice /cc");
		// An empty message prints as "[Alice] " and a line break, one per blank line sent.
		assertEquals(100, count(out, "\\[Alice\\] \n"));
		assertEquals(100, count(out, "\\[Bob\\] \n"));
		// Players are kept in join order, so Bob gets his blank lines after Alice and the
		// broadcast comes last.
		assertTrue(out.endsWith("[Bob] \n[broadcast] §6Alice §6hat den Chat geleert.\n"), out);
	}

	@Test
	void chatClearRefused() throws Exception
	{
		String out = run("join Alice op", "join Bob", "Bob /cc", "Alice /cc x");
		assertHas(out, "[Bob] §3[Games-Help] §cDazu brauchst du das Recht: Helper.CC", "[Alice] §3[Games-Help] §cZu viele Argumente!");
		// Neither refused call may send blank lines or the broadcast.
		assertFalse(out.contains("] \n") || out.contains("geleert"), out);
	}

	@Test
	void gameModeOwnAndOther() throws Exception
	{
		// The lower-case prefix "bo" has to find Bob, as CraftServer.getPlayer matches
		// case-insensitive name prefixes.
		String out = run("join Alice op", "join Bob", "Alice /gm 1", "Alice /gm 3 bo", "Alice /gm 3 bo", "show Alice", "show Bob");
		assertHas(out, "[broadcast] §3[Games-Help] §8Alice§8 ist nun im §aCREATIVE§aMODE", "[broadcast] §3[Games-Help] §8Bob§8 ist nun im §aSPECTATOR§aMODE",
			"Alice: CREATIVE,", "Bob: SPECTATOR,");
		// Setting the mode a player already has fires no change.
		assertEquals(2, count(out, "ist nun im"), out);
	}

	@Test
	void gameModeRefused() throws Exception
	{
		// Alice holds Helper.GM but not Helper.GM.Other, so she may change only her own mode.
		String out = run("join Alice Helper.GM", "join Bob", "Alice /gm 1 Bob", "Alice /gm 4", "Alice /gm", "show Alice", "show Bob");
		assertHas(out, "§cDazu brauchst du das Recht: Helper.GM.Other", "[Alice] §3[Games-Help] Benutze: /gm <0,1,2,3>\n", "§cBenutze: /GM <Spieler>",
			"Alice: SURVIVAL,", "Bob: SURVIVAL,");
		// Mode 9 is out of range and Zed never joined.
		assertHas(run("join Alice op", "Alice /gm 9 Alice", "Alice /gm 1 Zed"), "Benutze: /gm <0,1,2,3> <Spieler>", "§cDer Zielspieler muss Online sein!");
	}

	@Test
	void dayAndNight() throws Exception
	{
		String out = run("join Alice op", "Alice /night", "show Alice", "Alice /day", "show Alice");
		// The world starts at time 6000, so both expected values come from the commands.
		assertHas(out, "[broadcast] §6Alice §6Hat die Zeit auf Nacht gestellt.", "time 13000,", "[broadcast] §6Alice §6Hat die Zeit auf Tag gestellt.", "time 0,");
	}

	@Test
	void rainAndSun() throws Exception
	{
		String out = run("join Alice op", "Alice /rain", "show Alice", "Alice /sun", "show Alice");
		assertHas(out, "[broadcast] §6Alice §6hat das Wetter auf regnerisch gestellt.", "storm true", "[broadcast] §6Alice §6hat das Wetter auf sonnig gestellt.", "storm false");
	}

	@Test
	void teleport() throws Exception
	{
		// "Bo" is refused while "bob" works, so /tp needs the whole name in any case; Alice stays
		// at the start point 0 64 0 until then.
		String out = run("join Alice op", "join Bob", "move Bob 5 70 -3", "Alice /tp Bo", "show Alice", "Alice /tp bob", "show Alice");
		assertHas(out, "[Alice] §3[Games-Help] §cDer Zielspieler muss Online sein!", "Alice: SURVIVAL, health 20.0, food 20, fly false, at 0.0 64.0 0.0,",
			"[Alice] §3[Games-Help] §aDu wurdest zu §8Bob §aTeleportiert!", "at 5.0 70.0 -3.0,");
	}

	@Test
	void teleportHere() throws Exception
	{
		// alice in lower case is still caught as Alice herself; Bob then lands on Alice's point 1
		// 2 3.
		String out = run("join Alice op", "join Bob", "move Alice 1 2 3", "Alice /tphere alice", "Alice /tphere Bob", "show Bob");
		assertHas(out, "[Alice] §3[Games-Help] §cDu kannst dich nicht zu dir selbst teleportieren!", "[Bob] §3[Games-Help] §8Alice §ahat dich zu sich teleportiert!",
			"[Alice] §3[Games-Help] §8Bob §awurde zu dir teleportiert!", "Bob: SURVIVAL, health 20.0, food 20, fly false, at 1.0 2.0 3.0,");
	}

	@Test
	void repair() throws Exception
	{
		// The first give fills slot 0, the hand, with damage 5 and the second fills slot 1 with 7;
		// Alice lacks the permission for all, so only the hand is repaired, giving [0 7].
		String out = run("join Alice Helper.Repair", "give Alice DIAMOND_SWORD 5", "give Alice DIAMOND_SWORD 7", "Alice /repair", "show Alice", "Alice /repair all", "show Alice");
		assertHas(out, "[Alice] §3[Games-Help] §aDas Item wurde repariert!", "items [0 7]", "[Alice] §3[Games-Help] §cDazu hast du keine rechte!");
		assertFalse(out.contains("items [0 0]"), out);
		// WOOL has a maximum durability of 0, and the expected [0 14] shows repair all keeps its
		// damage 14 while the sword goes to 0.
		assertHas(run("join Alice op", "give Alice DIAMOND_SWORD 5", "give Alice WOOL 14", "Alice /repair all", "show Alice"), "§aDeine Items wurden repariert!", "items [0 14]");
	}

	@Test
	void workbench() throws Exception
	{
		assertHas(run("join Alice op", "Alice /workbench", "show Alice"), "workbench true,");
	}

	@Test
	void joinAndQuitMessages() throws Exception
	{
		// After quit Bob is gone from the online players, so show throws and handle prints the
		// error line.
		assertTrue(run("join Bob", "quit Bob", "show Bob").endsWith("[broadcast] §a+ §8Bob\n[broadcast] §c- §8Bob\nError in 'show Bob': java.lang.IllegalArgumentException: Bob is not online\n"));
	}

	@Test
	void deathMessages() throws Exception
	{
		// The first death has a fall distance of 3.5 and gets the fall message; the second has 0
		// and gets the plain one.
		String out = run("join Bob", "die Bob 3.5", "die Bob");
		assertHas(out, "[broadcast] Bob ist aus 3.5m Höhe in den Tot gefallen!\n[broadcast] §5Bob §6ist gestorben!\n");
	}

	@Test
	void tooManyArguments() throws Exception
	{
		String out = run("join Alice op", "Alice /eat x", "Alice /day x", "Alice /night x", "Alice /sun x", "Alice /rain x", "Alice /heal a b", "Alice /tp a b",
			"Alice /repair a b", "Alice /workbench x", "Alice /ping x", "show Alice");
		// Only five of the ten commands answer with "Zu viele Argumente"; the others reply with
		// their usage lines, and the final show proves none of them changed Alice or the world.
		assertEquals(5, count(out, "§cZu viele Argumente"), out);
		assertHas(out, "§cBenutze: /Heal <Spieler>", "§cBenutze: /tp <Spieler>", "§cBenutze: /repair <all>", "§aBenutze: /Workbench",
			"Alice: SURVIVAL, health 20.0, food 20, fly false, at 0.0 64.0 0.0, workbench false, items [], time 6000, storm false");
	}
}
