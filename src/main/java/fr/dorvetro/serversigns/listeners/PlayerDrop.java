/*
 * Cancels item drops by creation-mode players, so the sign and leave items stay in the inventory
 * until restoreInventory replaces it.
 */
package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDrop implements Listener {

	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		
		if(ServerSigns.getInstance().getSignPlayerList().contains(p)) {
			e.setCancelled(true);
		}
	}
}
