/* Stand-in for the Bukkit API's World, which no registry serves: a loaded world, known by name. */
package org.bukkit;

public class World
{

	private final String name;

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

}
