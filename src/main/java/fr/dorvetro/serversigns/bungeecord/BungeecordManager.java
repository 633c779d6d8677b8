package fr.dorvetro.serversigns.bungeecord;

import fr.dorvetro.serversigns.ServerSigns;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import org.bukkit.entity.Player;

public class BungeecordManager {

	/**
	 * Asks the BungeeCord proxy, on the channel that onEnable registers, to move the player to the
	 * named server.
	 */
	public static void sendToServer(Player player, String server) {
		ByteArrayDataOutput out = ByteStreams.newDataOutput();
		out.writeUTF("Connect");
		out.writeUTF(server);
		player.sendPluginMessage(ServerSigns.getInstance(), "BungeeCord", out.toByteArray());
	}
}
