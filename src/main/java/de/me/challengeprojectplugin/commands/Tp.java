/*
 * Teleports the sending player to another online player named by the single argument, if the
 * sender has the plugin.müll permission. Every other case gets an error message instead.
 */
package de.me.challengeprojectplugin.commands;

import de.me.challengeprojectplugin.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tp implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{					
													
		if(sender instanceof Player)
		{
			
			Player p = (Player) sender;
			
			if(p.hasPermission("plugin.müll"))
			{
				
				if(args.length == 1)
				{
					
					// getPlayer returns null when no online player matches the name, and the check
					// below turns that into a message.
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null)
					{
					
						p.teleport(target.getLocation());
						
					}
					
					else
					{
						
						sender.sendMessage(Main.pre + "§4Choose a online Player!");
						
					}
					
				}
				
				else
				{
					
					// The usage text names /tpa because Main binds this executor to the tpa
					// command.
					sender.sendMessage(Main.pre + "§4Please use: §6 §l/tpa §a<§6Name§a> §4!");
					
				}
				
			}
			
			else
			{
				
				sender.sendMessage(Main.pre + "§4You are not allowed to use this command!");
				
			}
			
		}
		
		else
		{
			
			sender.sendMessage(Main.pre + "§4You are not a Player!");
			
		}
		
		// Every branch has teleported or answered the sender, so no usage text is needed.
		return true;
	}

}
