/* Stand-in for the Bukkit API's Listener, which no registry serves. */
package org.bukkit.event;

public interface Listener
{
}
