/* Stand-in for the Bukkit API's CommandSender, which no registry serves. */
package org.bukkit.command;

public interface CommandSender
{

	void sendMessage(String message);

}
