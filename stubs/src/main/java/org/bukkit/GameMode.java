/* Stand-in for the Bukkit API's GameMode, which no registry serves. */
package org.bukkit;

public enum GameMode
{
	SURVIVAL, SPECTATOR
}
