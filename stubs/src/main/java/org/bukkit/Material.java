// Stand-in for the Bukkit API (see README), not shipped.
package org.bukkit;

public enum Material { AIR, ARROW, SIGN, SIGN_POST, STONE, WALL_SIGN }
