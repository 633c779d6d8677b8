// Stand-in for the Bukkit API (see README), not shipped.
package org.bukkit.block;

public class BlockState {
}
