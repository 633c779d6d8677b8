// Stand-in for the Bukkit API (see README), not shipped.
package org.bukkit.event;

public interface Listener {
}
