/*
 * Drives the plugin the way a server would: each test builds a new Server on a JUnit temp folder,
 * loads and enables the plugin, then dispatches commands or fires events and reads what the Player
 * collected. The op test player starts with stone in slot 5, so finding it there again proves the
 * saved inventory was given back. The helpers clear the player's messages before a command, report
 * whether an event ended cancelled, and write signs through a SignChangeEvent.
 */
package fr.dorvetro.serversigns;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ServerSignsTest {

	/**
	 * The configured prefix after its & codes become §; every plugin reply the tests expect starts
	 * with it.
	 */
	static final String PREFIX = "§7[§dServerSigns§7] ";
	/**
	 * Sent by the command when its executor returns false, as for leave outside creation mode or
	 * for a console sender.
	 */
	static final String USAGE = "/serversigns [create|leave|reload|author]";

	@TempDir
	File folder;
	Server server;
	JavaPlugin plugin;
	/**
	 * JUnit makes a new test instance per test by default, so each test gets a fresh player.
	 */
	Player player = new Player();

	/**
	 * Create clears the inventory, so the stone in slot 5 is the marker later checks look for
	 * after leaving creation mode.
	 */
	@BeforeEach
	void enable() throws Exception {
		server = new Server(folder);
		plugin = server.loadPlugin();
		player.op = true;
		player.getInventory().setItem(5, new ItemStack(Material.STONE));
	}

	/**
	 * Clears the list first, so the result holds only replies to this command; it is the player's
	 * live list, so the next run empties it again.
	 */
	List<String> run(Player sender, String line) {
		sender.messages.clear();
		server.dispatchCommand(sender, line);
		return sender.messages;
	}

	/**
	 * Passes the event to every registered listener and reports the flag afterwards; an event no
	 * listener touches gives false.
	 */
	boolean cancelled(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	boolean creating() {
		return ServerSigns.getInstance().getSignPlayerList().contains(player);
	}

	/**
	 * Hands the Sign's own line array to the event, so whatever the listeners write into the lines
	 * shows on the block afterwards; the cancelled result is ignored and the block is returned for
	 * checks of its type or lines.
	 */
	Block sign(String line0, String line1) {
		Block block = new Block(Material.WALL_SIGN);
		String[] lines = ((Sign) block.getState()).getLines();
		lines[0] = line0;
		lines[1] = line1;
		cancelled(new SignChangeEvent(block, player, lines));
		return block;
	}

	/**
	 * The file on disk nests prefix under messages, and disabling while in creation mode still
	 * gives back the stone and clears the static instance.
	 */
	@Test
	void enableWritesNestedDefaultsAndDisableClearsInstance() throws Exception {
		List<String> config = Files.readAllLines(folder.toPath().resolve("ServerSigns/config.yml"));
		assertTrue(config.contains("messages:"));
		assertTrue(config.contains("  prefix: '&7[&dServerSigns&7] '"));
		assertTrue(server.getMessenger().isOutgoingChannelRegistered(plugin, "BungeeCord"));
		run(player, "serversigns create");
		plugin.onDisable();
		assertNull(ServerSigns.getInstance());
		assertEquals(Material.STONE, player.getInventory().getItem(5).getType());
	}

	@Test
	void helpDependsOnCreationMode() {
		// The second help line depends on the mode: five lines are sent outside creation mode,
		// three inside.
		assertEquals("§d/serversigns create - Create a sign", run(player, "serversigns").get(1));
		assertEquals(5, player.messages.size());
		run(player, "serversigns create");
		assertEquals("§d/serversigns leave - Leave sign creation", run(player, "serversigns").get(1));
		assertEquals(3, player.messages.size());
	}

	@Test
	void createSavesClearsAndGivesItemsOnce() {
		// A second create must neither resave the now empty inventory nor hand out the items
		// again; leave restores the stone only if the first save was kept.
		run(player, "serversigns create");
		run(player, "serversigns create");
		PlayerInventory inventory = player.getInventory();
		assertNull(inventory.getItem(5));
		assertEquals(GameMode.CREATIVE, player.getGameMode());
		assertEquals(0, inventory.getHeldItemSlot());
		assertEquals(Material.SIGN, inventory.getItem(0).getType());
		assertEquals("§aCreating a sign", inventory.getItem(0).getItemMeta().getDisplayName());
		assertEquals(Material.ARROW, inventory.getItem(8).getType());
		assertEquals("§cLeave", inventory.getItem(8).getItemMeta().getDisplayName());
		run(player, "serversigns leave");
		assertEquals(Material.STONE, inventory.getItem(5).getType());
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
	}

	@Test
	void leaveOnlyInCreationMode() {
		assertEquals(USAGE, run(player, "serversigns leave").get(0));
		run(player, "serversigns create");
		assertEquals(PREFIX + "§aYou have left sign creation", run(player, "serversigns leave").get(0));
		assertFalse(creating());
		run(player, "serversigns create");
		// Quitting ends creation mode just as leave does and gives the stone back.
		cancelled(new PlayerQuitEvent(player));
		assertFalse(creating());
		assertEquals(Material.STONE, player.getInventory().getItem(5).getType());
	}

	@Test
	void reloadReadsAnAdminsEdit() throws Exception {
		Path file = folder.toPath().resolve("ServerSigns/config.yml");
		// Edits the stored message on disk; reload must reread it, so &eDone comes back as §eDone
		// after the §a colour and the prefix, and the file still holds the edit.
		Files.write(file, new String(Files.readAllBytes(file), UTF_8).replace("The configuration has been saved", "&eDone").getBytes(UTF_8));
		assertEquals(PREFIX + "§a§eDone", run(player, "serversigns reload").get(0));
		assertTrue(new String(Files.readAllBytes(file), UTF_8).contains("&eDone"));
	}

	@Test
	void authorNamesTheDeveloper() {
		assertEquals(PREFIX + "§aPlugin developed by SignCrafter", run(player, "serversigns author").get(0));
	}

	@Test
	void permissionNodeOrOpLetsIn() {
		Player stranger = new Player();
		// Without op or the serversigns.use node the command is refused; adding the node gives the
		// same five-line help an op sees.
		assertEquals(PREFIX + "§cYou don't have permission for this", run(stranger, "serversigns").get(0));
		stranger.permissions.add("serversigns.use");
		assertEquals(5, run(stranger, "serversigns").size());
		List<String> console = new ArrayList<>();
		// A lambda serves as a console sender because CommandSender has a single method; author
		// from a non-player gets the usage line.
		server.dispatchCommand(console::add, "serversigns author");
		assertEquals(USAGE, console.get(0));
	}

	@Test
	void creationModeProtectsOnlyItsPlayers() {
		Player other = new Player();
		run(player, "serversigns create");
		assertTrue(cancelled(new InventoryClickEvent(player)));
		assertTrue(cancelled(new PlayerDropItemEvent(player)));
		assertTrue(cancelled(new EntityDamageEvent(player)));
		assertFalse(cancelled(new InventoryClickEvent(other)));
		assertFalse(cancelled(new PlayerDropItemEvent(other)));
		assertFalse(cancelled(new EntityDamageEvent(other)));
		// A bare Entity is not a Player, so damage to it is left alone.
		assertFalse(cancelled(new EntityDamageEvent(new Entity())));
	}

	@Test
	void blockBreakAllowsOnlyWallSigns() {
		run(player, "serversigns create");
		player.messages.clear();
		assertFalse(cancelled(new BlockBreakEvent(new Block(Material.WALL_SIGN), player)));
		assertEquals(PREFIX + "§aYou destroyed a sign", player.messages.get(0));
		assertTrue(cancelled(new BlockBreakEvent(new Block(Material.STONE), player)));
	}

	@Test
	void blockPlaceAllowsOnlyWallSignsInCreationMode() {
		// Before create, placing stone goes through; afterwards only wall signs may be placed.
		assertFalse(cancelled(new BlockPlaceEvent(new Block(Material.STONE), player)));
		run(player, "serversigns create");
		assertFalse(cancelled(new BlockPlaceEvent(new Block(Material.WALL_SIGN), player)));
		assertTrue(cancelled(new BlockPlaceEvent(new Block(Material.STONE), player)));
	}

	@Test
	void signWritingNeedsBothLines() {
		run(player, "serversigns create");
		player.messages.clear();
		// The name's colour code is translated and the name framed in black brackets: &aHub
		// becomes §0[§aHub§0].
		assertEquals("§0[§aHub§0]", ((Sign) sign("&aHub", "hub1").getState()).getLine(0));
		// A missing name or a missing server turns the block into air, each with its own error, in
		// that order after the success message.
		assertEquals(Material.AIR, sign("", "hub1").getType());
		assertEquals(Material.AIR, sign("Hub", "").getType());
		assertEquals(PREFIX + "§aYou have created a sign with success", player.messages.get(0));
		assertEquals(PREFIX + "§cYou must put the sign name on line 0 (ex: My Server", player.messages.get(1));
		assertEquals(PREFIX + "§cYou must put the server name on line 1 (ex: myserver1)", player.messages.get(2));
	}

	@Test
	void signUseSendsBungeeCordConnect() throws Exception {
		run(player, "serversigns create");
		// A null item is enough: clicking the written sign sends exactly one message, Connect then
		// hub1, over the registered BungeeCord channel.
		cancelled(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, sign("Hub", "hub1")));
		assertEquals(1, player.pluginMessages.size());
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(player.pluginMessages.get(0)));
		assertEquals("Connect", in.readUTF());
		assertEquals("hub1", in.readUTF());
	}

	@Test
	void leaveItemEndsCreationMode() {
		run(player, "serversigns create");
		// Right-clicking air with the item from slot 8, the leave arrow, ends creation mode.
		cancelled(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(8), null));
		assertFalse(creating());
		assertEquals(Material.STONE, player.getInventory().getItem(5).getType());
	}
}
