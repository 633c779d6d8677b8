package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		// Quitting leaves creation mode, so the player's own items get saved.
		if(ServerSigns.getInstance().getSignPlayerList().remove(p)) {
			ServerSigns.getInstance().restoreInventory(p);
		}
	}
}
