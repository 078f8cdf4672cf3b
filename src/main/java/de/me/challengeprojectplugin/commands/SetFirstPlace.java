/*
 * Saves the sender's current position as first, second or third place in plugins/pos/places.yml,
 * the file BackFirst reads. It needs one argument and the plugin.setspawn permission. It then
 * creates the file if absent, loads it, writes X, Y, Z, YAW, PITCH, WORLD and the player name
 * under the section First, S or T, and saves it. Afterwards the player is put in spectator mode,
 * the place is broadcast to the server, and the player gets a message of their own.
 */
package de.me.challengeprojectplugin.commands;

import de.me.challengeprojectplugin.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetFirstPlace implements CommandExecutor
{

	/**
	 * Returns true once a place is saved or a non-player has been answered; any other input
	 * returns false.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{					
													
		if(!(sender instanceof Player))
		{
			sender.sendMessage(Main.pre + "§4You are not a Player!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// Shared with BackFirst. The plugins/pos folder is made first, as createNewFile needs it.
		File file = new File("plugins//pos//places.yml");
		file.getParentFile().mkdirs();
		
		
		if(p.hasPermission("plugin.setspawn"))
		{
				
			if(args.length == 1)
			{
				
				if(args[0].equalsIgnoreCase("first"))
				{
					
					// If createNewFile throws an IOException, the stack trace is printed and the
					// steps below still run.
					if(!file.exists())
					{
						
						try 
						{
							
							file.createNewFile();
							
						} 
						
						catch (IOException e) 
						{

							e.printStackTrace();
							
						}
						
					}
					
					Location loc = p.getLocation();						
					double fx = loc.getX();
					double fy = loc.getY();
					double fz = loc.getZ();
					float fyaw = loc.getYaw();
					float fpitch = loc.getPitch();
					// Only the world's name is stored, and BackFirst resolves it back into a World
					// with Bukkit.getWorld.
					String fworld = loc.getWorld().getName();
					String pname = p.getName();
					// The file is loaded before keys are set because save writes back the whole
					// config; this keeps the other places already stored in it.
					YamlConfiguration cfg =  YamlConfiguration.loadConfiguration(file);
					// Section and key names must match those BackFirst reads, and a stored WORLD
					// is what makes BackFirst treat the place as set.
					cfg.set("First.X", fx);
					cfg.set("First.Y", fy);
					cfg.set("First.Z", fz);
					cfg.set("First.YAW", fyaw);
					cfg.set("First.PITCH", fpitch);
					cfg.set("First.WORLD", fworld);
					// NAME records which player took the place; BackFirst does not read it.
					cfg.set("First.NAME", pname);
					
					try 
					{
						
						// If saving fails, the stack trace is printed and the player still gets
						// spectator mode and the broadcast.
						cfg.save(file);
						
					}
					
					catch (IOException e) 
					{
					
						e.printStackTrace();
					
					}
					
					p.setGameMode(GameMode.SPECTATOR);
					
					Bukkit.broadcastMessage(Main.BPre + "§a " + p.getName() + " §6" + "FIRST PLACE!");
					p.sendMessage(Main.pre + "§a " + "YOU ARE §6" + "FIRST PLACE!");
					return true;
					
				}					
				
				// Same steps as for first, written under the S section with its own message
				// colour.
				if(args[0].equalsIgnoreCase("second"))
				{
					
					if(!file.exists())
					{
						
						try 
						{
							
							file.createNewFile();
							
						} 
						
						catch (IOException e) 
						{

							e.printStackTrace();
							
						}
						
					}
					
					Location loc = p.getLocation();						
					double sx = loc.getX();
					double sy = loc.getY();
					double sz = loc.getZ();
					float syaw = loc.getYaw();
					float spitch = loc.getPitch();
					String sworld = loc.getWorld().getName();
					String pname = p.getName();
					YamlConfiguration cfg =  YamlConfiguration.loadConfiguration(file);
					cfg.set("S.X", sx);
					cfg.set("S.Y", sy);
					cfg.set("S.Z", sz);
					cfg.set("S.YAW", syaw);
					cfg.set("S.PITCH", spitch);
					cfg.set("S.WORLD", sworld);
					cfg.set("S.NAME", pname);
					
					try 
					{
						
						cfg.save(file);
						
					}
					
					catch (IOException e) 
					{
						
						e.printStackTrace();
						
					}
					
					p.setGameMode(GameMode.SPECTATOR);
					
					Bukkit.broadcastMessage(Main.BPre + "§a " + p.getName() + " §7" + "SECOND PLACE!");
					p.sendMessage(Main.pre + "§a " + "YOU ARE §7" + "SECOND PLACE!");
					return true;
					
				}
				
				// Same steps again, written under the T section.
				if(args[0].equalsIgnoreCase("third"))
				{
					
					if(!file.exists())
					{
						
						try 
						{
							
							file.createNewFile();
							
						} 
						
						catch (IOException e) 
						{

							e.printStackTrace();
							
						}
						
					}
					
					Location loc = p.getLocation();						
					double tx = loc.getX();
					double ty = loc.getY();   
					double tz = loc.getZ();
					float tyaw = loc.getYaw();
					float tpitch = loc.getPitch();
					String tworld = loc.getWorld().getName();
					String pname = p.getName();
					YamlConfiguration cfg =  YamlConfiguration.loadConfiguration(file);
					cfg.set("T.X", tx);
					cfg.set("T.Y", ty);
					cfg.set("T.Z", tz);
					cfg.set("T.YAW", tyaw);
					cfg.set("T.PITCH", tpitch);
					cfg.set("T.WORLD", tworld);
					cfg.set("T.NAME", pname);
					
					try 
					{
						
						cfg.save(file);
						
					}
					
					catch (IOException e) 
					{
						
						e.printStackTrace();
						
					}
					
					p.setGameMode(GameMode.SPECTATOR);
					
					Bukkit.broadcastMessage(Main.BPre + "§a " + p.getName() + " §5" + "THIRD PLACE!");
					p.sendMessage(Main.pre + "§a " + "YOU ARE §5" + "THIRD PLACE!");
					return true;
					
				}
				
			}
			
		}
		
		// Reached only when no place was saved, so Bukkit sends the usage text.
		return false;
	}

}
