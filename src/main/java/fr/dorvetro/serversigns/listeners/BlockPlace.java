package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		
		// Players in creation mode can place only wall signs. Every other placement is cancelled.
		if(ServerSigns.getInstance().getSignPlayerList().contains(p)) {
			if(b.getType() != Material.WALL_SIGN) {
				e.setCancelled(true);
			}
		}
	}
}
