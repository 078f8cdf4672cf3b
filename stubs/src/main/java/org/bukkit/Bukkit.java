/*
 * Stand-in for the Bukkit API's Bukkit class, which no registry serves: holds the worlds, online
 * players and commands of the stand-in ConsoleServer.
 */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit
{

	public static final Map<String, World> worlds = new HashMap<>();
	public static final Map<String, Player> players = new HashMap<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();

	public static void broadcastMessage(String message)
	{
		System.out.println("[Broadcast] " + message);
	}

	public static World getWorld(String name)
	{
		return worlds.get(name);
	}

	public static Player getPlayer(String name)
	{
		return players.get(name);
	}

}
