// Stand-in for the Bukkit API (see README).
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;
	private final Sign sign = new Sign();

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/**
	 * Returns one shared Sign, not Bukkit's fresh snapshot per call.
	 */
	public BlockState getState() {
		return type == Material.WALL_SIGN ? sign : new BlockState();
	}
}
