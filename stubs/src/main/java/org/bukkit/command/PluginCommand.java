/*
 * Stand-in for the Bukkit API's PluginCommand, which no registry serves: a command from plugin.yml
 * that runs its executor and, as a server does, sends the usage text when the executor returns false.
 */
package org.bukkit.command;

public class PluginCommand extends Command
{

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage)
	{
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args)
	{
		if(!executor.onCommand(sender, this, label, args))
		{
			sender.sendMessage(usage.replace("<command>", label));
		}
	}

}
