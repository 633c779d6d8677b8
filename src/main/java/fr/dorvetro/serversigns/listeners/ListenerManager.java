/*
 * Registers the eight event listeners with the plugin as their owner, so Bukkit ties them to this
 * plugin and drops them when it is disabled; called once from onEnable.
 */
package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;

import org.bukkit.plugin.PluginManager;

public class ListenerManager {

	private ServerSigns instance;
	
	public ListenerManager(ServerSigns instance) {
		this.instance = instance;
	}
	
	public void registerListeners() {
		PluginManager pm = instance.getServer().getPluginManager();
		pm.registerEvents(new PlayerClick(), instance);
		pm.registerEvents(new PlayerDrop(), instance);
		pm.registerEvents(new PlayerDamage(), instance);
		pm.registerEvents(new PlayerInteract(), instance);
		pm.registerEvents(new PlayerQuit(), instance);
		pm.registerEvents(new BlockPlace(), instance);
		pm.registerEvents(new BlockBreak(), instance);
		pm.registerEvents(new SignChange(), instance);
	}
}
