/*
 * Main plugin class holding the creation-mode state that the command and listeners reach through
 * getInstance(). onEnable registers the BungeeCord outgoing channel, writes the default settings
 * into the config file, then registers listeners and the command. A player enters creation mode
 * through saveInventory and being added to the list, and leaves through removal and
 * restoreInventory. The two maps and the list are keyed by the same Player object.
 */
package fr.dorvetro.serversigns;

import fr.dorvetro.serversigns.commands.CommandManager;
import fr.dorvetro.serversigns.config.ConfigManager;
import fr.dorvetro.serversigns.listeners.ListenerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerSigns extends JavaPlugin {

	/**
	 * Set in onEnable and cleared in onDisable, so getInstance() returns null outside that span.
	 */
	private static ServerSigns instance;
	/**
	 * Players currently in sign creation mode; listeners test membership here to decide whether to
	 * cancel or handle an event.
	 */
	private List<Player> signPlayerList = new ArrayList<>();
	private Map<Player, ItemStack[]> inventoryContentMap = new HashMap<>();
	private Map<Player, GameMode> gameModeMap = new HashMap<>();

	@Override
	public void onEnable() {
		super.onEnable();
		instance = this;
		
		// Bungeecord
		this.getServer().getMessenger().registerOutgoingPluginChannel(instance, "BungeeCord");

		// Create default configuration
		ConfigManager.createFile("config");
		ConfigManager.loadConfig("config");
		// Each key is set and then saved on every enable, so the file holds these values
		// afterwards; %prefix% and & colour codes are expanded where the messages are sent.
		ConfigManager.getConfig().set("permission", "serversigns.use");
		ConfigManager.getConfig().set("messages.prefix", "&7[&dServerSigns&7] ");
		ConfigManager.getConfig().set("messages.notpermission", "%prefix%&cYou don't have permission for this");
		ConfigManager.getConfig().set("messages.configsaved", "%prefix%&aThe configuration has been saved");
		ConfigManager.getConfig().set("messages.destroyed", "%prefix%&aYou destroyed a sign");
		ConfigManager.getConfig().set("messages.leave", "%prefix%&aYou have left sign creation");
		ConfigManager.getConfig().set("messages.success", "%prefix%&aYou have created a sign with success");
		ConfigManager.getConfig().set("messages.forgetLine0", "%prefix%&cYou must put the sign name on line 0 (ex: My Server");
		ConfigManager.getConfig().set("messages.forgetLine1", "%prefix%&cYou must put the server name on line 1 (ex: myserver1)");
		ConfigManager.getConfig().set("items.sign.slot", 0);
		ConfigManager.getConfig().set("items.sign.material", "sign");
		ConfigManager.getConfig().set("items.sign.name", "&aCreating a sign");
		ConfigManager.getConfig().set("items.leave.slot", 8);
		ConfigManager.getConfig().set("items.leave.material", "arrow");
		ConfigManager.getConfig().set("items.leave.name", "&cLeave");
		ConfigManager.saveConfig("config");

		// Register listeners and commands
		new ListenerManager(this).registerListeners();
		new CommandManager(this).registerCommands();
	}
	
	@Override
	public void onDisable() {
		super.onDisable();
		for (Player p : signPlayerList) restoreInventory(p);
		instance = null;		
	}
	
	public static ServerSigns getInstance() {
		return instance;
	}
	
	public List<Player> getSignPlayerList() {
		return signPlayerList;
	}
	
	/**
	 * Must run before the inventory is cleared, since it records the current contents and game
	 * mode that restoreInventory puts back.
	 */
	public void saveInventory(Player player) {
		inventoryContentMap.put(player, player.getInventory().getContents());
		gameModeMap.put(player, player.getGameMode());
	}
	
	public void restoreInventory(Player player) {
		player.getInventory().setContents(inventoryContentMap.get(player));
		player.setGameMode(gameModeMap.get(player));
		player.updateInventory();
	}
}
