/*
 * Loads the plugin into target/example-server/plugins, enters creation mode, writes a sign from
 * the two arguments, right-clicks it, clicks the leave item in slot 8 and disables the plugin.
 * Output goes through a UTF-8 stream so the § colour codes print intact.
 */
package fr.dorvetro.serversigns;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

// The start: does the server's part for one op player, then prints what the player was sent.
public class Example {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("target/example-server/plugins"));
		JavaPlugin plugin = server.loadPlugin();
		Player player = new Player();
		player.op = true;
		server.dispatchCommand(player, "serversigns create");
		Block block = new Block(Material.WALL_SIGN);
		String[] lines = ((Sign) block.getState()).getLines();
		lines[0] = args[0];
		lines[1] = args[1];
		server.getPluginManager().callEvent(new SignChangeEvent(block, player, lines));
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getInventory().getItem(0), block));
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(8), null));
		plugin.onDisable();

		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		player.messages.forEach(out::println);
		for (byte[] message : player.pluginMessages) {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			// Decodes the two UTF strings of each Connect request, printing for example Connect
			// hub1.
			out.println(in.readUTF() + " " + in.readUTF());
		}
	}
}
