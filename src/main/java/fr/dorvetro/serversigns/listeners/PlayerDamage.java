/*
 * Makes creation-mode players immune to all damage by cancelling any damage event whose target is
 * one of them; other entities and players are untouched.
 */
package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerDamage implements Listener {

	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof Player)) return;
		Player victim = (Player) e.getEntity();
		
		if(ServerSigns.getInstance().getSignPlayerList().contains(victim)) {
			e.setCancelled(true);
		}
	}
}
