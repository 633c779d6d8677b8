// Stand-in for a player on the server (see README): it keeps what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends Entity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final List<byte[]> pluginMessages = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	public boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public boolean isOp() {
		return op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	/**
	 * The payload is kept in pluginMessages rather than sent over a connection.
	 */
	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if (!plugin.getServer().getMessenger().isOutgoingChannelRegistered(plugin, channel)) {
			throw new IllegalArgumentException("Channel not registered: " + channel);
		}
		pluginMessages.add(message);
	}
}
