// Stand-in for the Bukkit API (see README), not shipped.
package org.bukkit.entity;

public class Entity {
}
