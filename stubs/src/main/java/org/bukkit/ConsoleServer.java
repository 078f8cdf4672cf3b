/*
 * Stand-in for a Bukkit server, which no registry serves: loads the plugin that plugin.yml on the
 * class path names, then runs console lines from standard input (see README.md).
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer
{

	private static final CommandSender console = message -> System.out.println("[Console] " + message);

	public static void main(String[] args) throws Exception
	{
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			try
			{
				run(line);
			}

			catch (RuntimeException e)
			{
				e.printStackTrace();
			}
		}
	}

	// Registers the commands of plugin.yml, creates its main class and enables it.
	@SuppressWarnings("unchecked")
	public static void start() throws Exception
	{
		Bukkit.worlds.clear();
		Bukkit.players.clear();
		Bukkit.commands.clear();
		Map<String, Object> yml;

		try (InputStream in = ConsoleServer.class.getResourceAsStream("/plugin.yml"))
		{
			yml = new Yaml().load(in);
		}

		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, command) -> Bukkit.commands.put(name, new PluginCommand(command.get("usage"))));
		Class<?> main = Class.forName((String) yml.get("main"));
		((JavaPlugin) main.getConstructor().newInstance()).onEnable();
	}

	// join NAME WORLD X Y Z YAW PITCH, op NAME, NAME /COMMAND ARGS... or COMMAND ARGS...
	public static void run(String line)
	{
		String[] w = line.trim().split("\\s+");

		if(w[0].equals("join"))
		{
			World world = Bukkit.worlds.computeIfAbsent(w[2], World::new);
			Bukkit.players.put(w[1], new Player(w[1], new Location(world, Double.parseDouble(w[3]),
					Double.parseDouble(w[4]), Double.parseDouble(w[5]), Float.parseFloat(w[6]), Float.parseFloat(w[7]))));
		}

		else if(w[0].equals("op"))
		{
			Bukkit.players.get(w[1]).setOp(true);
		}

		else if(w.length > 1 && w[1].startsWith("/"))
		{
			dispatch(Bukkit.players.get(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		}

		else if(!w[0].isEmpty())
		{
			dispatch(console, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}

	private static void dispatch(CommandSender sender, String label, String[] args)
	{
		PluginCommand command = Bukkit.commands.get(label);

		if(command == null)
		{
			System.out.println("Unknown command: " + label);
		}

		else
		{
			command.execute(sender, label, args);
		}
	}

}
