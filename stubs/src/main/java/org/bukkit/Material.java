// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Material { AIR, ARROW, SIGN, STONE, WALL_SIGN }
