/*
 * Teleports a player back to one of three saved places (first, second or third), which
 * SetFirstPlace writes to plugins/pos/places.yml under the sections First, S and T. onCommand
 * turns away non-players and checks the plugin.spawn permission. It then picks the section from
 * the single argument, rebuilds a Location from that section's stored values, sends the player
 * there and puts them in survival mode.
 */
package de.me.challengeprojectplugin.commands;

import de.me.challengeprojectplugin.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class BackFirst implements CommandExecutor
{

	/**
	 * Argument words match case-insensitively. The method returns true only after a teleport or
	 * the non-player message; a missing permission, a wrong argument count, an unknown word or an
	 * unset place all fall through to false.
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
		
		File file = new File("plugins//pos//places.yml");
			
		// A missing file loads as an empty config, so each branch checks that the file exists and
		// holds the place's world before reading.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(p.hasPermission("plugin.spawn"))
		{
			
			if(args.length == 1)
			{
				
				if(args[0].equalsIgnoreCase("first"))
				{
					
					if(file.exists() && cfg.getString("First.WORLD") != null)
					{
						
						// The player's current Location is reused, but every coordinate, both
						// angles and the world are overwritten below, so none of the old position
						// is kept.
						Location loc = p.getLocation();
						// SetFirstPlace saves yaw and pitch as floats. They are read back as
						// doubles and cast to float for Location, and a missing key reads as 0.
						double yaw = cfg.getDouble("First.YAW");
						double pitch = cfg.getDouble("First.PITCH");
						loc.setX(cfg.getDouble("First.X"));
						loc.setY(cfg.getDouble("First.Y"));
						loc.setZ(cfg.getDouble("First.Z"));
						loc.setYaw((float) yaw);
						loc.setPitch((float) pitch);
						// The world is looked up by the name SetFirstPlace stored from the
						// player's world.
						World world = Bukkit.getWorld(cfg.getString("First.WORLD"));
						loc.setWorld(world);
						
						p.sendMessage(Main.pre + "§6" + "Teleporting...");
						p.teleport(loc);
						// Survival mode reverses the spectator mode that SetFirstPlace gives a
						// player when their place is saved.
						p.setGameMode(GameMode.SURVIVAL);
						return true;
						
					}
					
				}
				
				// Same steps as for first, reading the S section.
				if(args[0].equalsIgnoreCase("second"))
				{
					
					if(file.exists() && cfg.getString("S.WORLD") != null)
					{
						
						Location loc = p.getLocation();
						double yaw = cfg.getDouble("S.YAW");
						double pitch = cfg.getDouble("S.PITCH");
						loc.setX(cfg.getDouble("S.X"));
						loc.setY(cfg.getDouble("S.Y"));
						loc.setZ(cfg.getDouble("S.Z"));
						loc.setYaw((float) yaw);
						loc.setPitch((float) pitch);
						World world = Bukkit.getWorld(cfg.getString("S.WORLD"));
						loc.setWorld(world);
						
						p.sendMessage(Main.pre + "§6" + "Teleporting...");
						p.teleport(loc);
						p.setGameMode(GameMode.SURVIVAL);
						return true;
						
					}
					
				}
				
				// Same steps again, reading the T section.
				if(args[0].equalsIgnoreCase("third"))
				{
					
					if(file.exists() && cfg.getString("T.WORLD") != null)
					{
						
						Location loc = p.getLocation();
						double yaw = cfg.getDouble("T.YAW");
						double pitch = cfg.getDouble("T.PITCH");
						loc.setX(cfg.getDouble("T.X"));
						loc.setY(cfg.getDouble("T.Y"));
						loc.setZ(cfg.getDouble("T.Z"));
						loc.setYaw((float) yaw);
						loc.setPitch((float) pitch);
						World world = Bukkit.getWorld(cfg.getString("T.WORLD"));
						loc.setWorld(world);
						
						p.sendMessage(Main.pre + "§6" + "Teleporting...");
						p.teleport(loc);
						p.setGameMode(GameMode.SURVIVAL);
						return true;
						
					}
					
				}
				
			}
			
		}
		
		// Reached only when nobody was teleported, so Bukkit sends the usage text.
		return false;
	}

}
