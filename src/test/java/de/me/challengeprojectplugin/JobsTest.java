/*
 * Drives the plugin end to end through ConsoleServer, checking printed text and the saved places
 * file. Before each test the server restarts with four joined players, of whom only Alice is op.
 * Both output streams feed one buffer. run returns only the text that its own lines printed, so
 * each assertion sees just that slice. place reads a saved entry back from plugins/pos/places.yml.
 */
package de.me.challengeprojectplugin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.ConsoleServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the plugin's jobs through the stand-in server, as the README's start command does.
 */
class JobsTest
{

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File places = new File("plugins/pos/places.yml");

	@BeforeEach
	void start() throws Exception
	{
		// The folder can only be deleted once it is empty, so the file must go first; each test
		// then starts with no saved places.
		places.delete();
		places.getParentFile().delete();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		// Stack traces land in the buffer too, which lets the test check that no "Exception" text
		// appears.
		System.setErr(System.out);
		// start clears all worlds, players and commands and enables the plugin again, so no state
		// carries over from an earlier test.
		ConsoleServer.start();
		run("join Alice world 10 70 -5 90 10", "join Bob world_nether 1 2 3 0 0", "join Carol end 4 5 6 7 8",
				"join Dan world 0 0 0 0 0", "op Alice");
	}

	private String run(String... lines)
	{
		// This is the buffer length before the lines run; if the buffer held 120 chars, the result
		// starts at char 120.
		int from = out.toString(StandardCharsets.UTF_8).length();

		for(String line : lines)
		{
			ConsoleServer.run(line);
		}

		return out.toString(StandardCharsets.UTF_8).substring(from);
	}

	private String place(String key)
	{
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(places);
		// A missing entry reads as "null 0.0 0.0 0.0 0.0 0.0 null", because getString gives null
		// and getDouble gives 0.
		return cfg.getString(key + ".WORLD") + " " + cfg.getDouble(key + ".X") + " " + cfg.getDouble(key + ".Y") + " "
				+ cfg.getDouble(key + ".Z") + " " + cfg.getDouble(key + ".YAW") + " " + cfg.getDouble(key + ".PITCH") + " "
				+ cfg.getString(key + ".NAME");
	}

	private String setThreePlaces()
	{
		// Each /tpa moves Alice first, so the second and third places get Bob's nether position
		// and Carol's end position.
		return run("Alice /set first", "Alice /tpa Bob", "Alice /set second", "Alice /tpa Carol", "Alice /set third");
	}

	@Test
	void enableRegistersCommandsThatAnswerTheConsole()
	{
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("PLUGIN ENABLED!!!"));

		for(String command : new String[] {"set first", "back first", "tpa Bob"})
		{
			assertTrue(run(command).endsWith("You are not a Player!\n"), command);
		}
	}

	@Test
	void setSavesEachPlaceAndKeepsTheOthers()
	{
		String said = setThreePlaces();
		assertEquals("world 10.0 70.0 -5.0 90.0 10.0 Alice", place("First"));
		assertEquals("world_nether 1.0 2.0 3.0 0.0 0.0 Alice", place("S"));
		assertEquals("end 4.0 5.0 6.0 7.0 8.0 Alice", place("T"));

		for(String text : new String[] {"Alice §6FIRST PLACE!", "YOU ARE §6FIRST PLACE!",
				"Alice §7SECOND PLACE!", "YOU ARE §7SECOND PLACE!", "Alice §5THIRD PLACE!", "YOU ARE §5THIRD PLACE!"})
		{
			assertTrue(said.contains(text), text);
		}

		// Splitting on the text gives one piece more than its count, so three /set calls must each
		// switch Alice to spectator once.
		assertEquals(3, said.split("Alice is now in SPECTATOR").length - 1);
		assertFalse(said.contains("Usage") || said.contains("Exception"));
		// Alice now stands at Carol's end position, so only the first place should change.
		run("Alice /set first");
		assertEquals("end 4.0 5.0 6.0 7.0 8.0 Alice", place("First"));
		assertEquals("world_nether 1.0 2.0 3.0 0.0 0.0 Alice", place("S"));
		assertEquals("end 4.0 5.0 6.0 7.0 8.0 Alice", place("T"));
	}

	@Test
	void backTeleportsToTheStoredPlace()
	{
		setThreePlaces();
		// Expects the message, the teleport and the switch back to survival, in that order.
		assertEquals("[Alice] §e§l[§aChallenge Season I§e§l]§r §6Teleporting...\n"
				+ "Alice teleported to world 10.0 70.0 -5.0 90.0 10.0\nAlice is now in SURVIVAL\n", run("Alice /back first"));
		assertTrue(run("Alice /back second").contains("Alice teleported to world_nether 1.0 2.0 3.0 0.0 0.0\n"));
		assertTrue(run("Alice /back third").contains("Alice teleported to end 4.0 5.0 6.0 7.0 8.0\n"));
	}

	@Test
	void tpaTeleportsToTheOnlinePlayer()
	{
		assertEquals("Alice teleported to world_nether 1.0 2.0 3.0 0.0 0.0\n", run("Alice /tpa Bob"));
	}

	@Test
	void refusesWithoutPermissionOrStoredPlace()
	{
		assertTrue(run("Dan /tpa Bob").endsWith("You are not allowed to use this command!\n"));
		assertEquals("[Dan] Usage: /set first|second|third\n", run("Dan /set first"));
		// A refused /set by non-op Dan must write no file.
		assertFalse(places.exists());
		assertEquals("[Alice] Usage: /back first|second|third\n", run("Alice /back first"));
		// Once only the second place is stored, /back first must still answer with the usage text.
		run("Alice /set second");
		assertEquals("[Alice] Usage: /back first|second|third\n", run("Alice /back first"));
	}

	@Test
	void answersWrongArguments()
	{
		assertTrue(run("Alice /tpa").endsWith("Please use: §6 §l/tpa §a<§6Name§a> §4!\n"));
		assertTrue(run("Alice /tpa Nobody").endsWith("Choose a online Player!\n"));
		assertEquals("[Alice] Usage: /set first|second|third\n", run("Alice /set"));
		assertEquals("[Alice] Usage: /back first|second|third\n", run("Alice /back fourth"));
	}

}
