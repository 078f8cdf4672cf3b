/*
 * Binds the three command executors when the plugin is enabled and holds the message prefixes
 * those executors share.
 */
package de.me.challengeprojectplugin.main;

import de.me.challengeprojectplugin.commands.BackFirst;
import de.me.challengeprojectplugin.commands.SetFirstPlace;
import de.me.challengeprojectplugin.commands.Tp;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener 
{
	
	/**
	 * Prefix for messages to a single sender; each § pair is a Minecraft colour or format code.
	 */
	public static String pre = "§e§l[§aChallenge Season I§e§l]§r ";
	/**
	 * Longer prefix put on server-wide broadcasts.
	 */
	public static String BPre = "§e§l[§aChallenge Season I§e§l]§e§l[§4§lBROADCAST§e§l]§r ";
	
	public void onEnable()
	{
								
		Bukkit.broadcastMessage(Main.BPre + "§a§lPLUGIN ENABLED!!!");
		// The set, back and tpa commands must be declared in plugin.yml, otherwise getCommand
		// returns null here.
		getCommand("set").setExecutor(new SetFirstPlace());
		getCommand("back").setExecutor(new BackFirst());
		getCommand("tpa").setExecutor(new Tp());
		
	}

}
