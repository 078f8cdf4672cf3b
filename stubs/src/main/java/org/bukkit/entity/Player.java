/*
 * Stand-in for the Bukkit API's Player, which no registry serves: an online player of the stand-in
 * ConsoleServer. As there is no game window, it prints its messages, teleports and game-mode changes.
 */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{

	private final String name;
	private Location location;
	private boolean op;

	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public Location getLocation()
	{
		Location l = location;
		return new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
	}

	public void teleport(Location to)
	{
		location = to;
		System.out.println(name + " teleported to " + to.getWorld().getName() + " " + to.getX() + " "
				+ to.getY() + " " + to.getZ() + " " + to.getYaw() + " " + to.getPitch());
	}

	public void setGameMode(GameMode mode)
	{
		System.out.println(name + " is now in " + mode);
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	// No permissions are declared in plugin.yml, so, as on a Bukkit server, ops alone hold them.
	public boolean hasPermission(String permission)
	{
		return op;
	}

}
