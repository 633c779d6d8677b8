/*
 * Lets creation-mode players break only wall signs, sending the destroyed message for each one;
 * every other block break by them is cancelled. Players outside creation mode are not affected.
 */
package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;
import fr.dorvetro.serversigns.config.ConfigManager;
import fr.dorvetro.serversigns.utils.Utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		
		if(ServerSigns.getInstance().getSignPlayerList().contains(p)) {
			if (b.getType() != null) {
				if(b.getType().equals(Material.WALL_SIGN)) {
					p.sendMessage(ConfigManager.getConfig().getString("messages.destroyed").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
					// Returning skips the cancel, so the wall sign really breaks.
					return;
				}
			}
			e.setCancelled(true);
		}
	}
}
