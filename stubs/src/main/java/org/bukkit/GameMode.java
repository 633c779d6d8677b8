// Stand-in for the Bukkit API (see README), not shipped.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE }
