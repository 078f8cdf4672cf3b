/* Stand-in for the Bukkit API's JavaPlugin, which no registry serves. */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{

	public void onEnable()
	{
	}

	// The command that plugin.yml declares under this name, or null.
	public PluginCommand getCommand(String name)
	{
		return Bukkit.commands.get(name);
	}

}
