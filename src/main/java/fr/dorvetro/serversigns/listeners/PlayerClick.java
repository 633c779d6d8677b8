/*
 * Cancels every inventory click by a creation-mode player, so the sign and leave items cannot be
 * moved out of their configured slots.
 */
package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerClick implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if(ServerSigns.getInstance().getSignPlayerList().contains(p)) {
			e.setCancelled(true);
		}
	}
}
