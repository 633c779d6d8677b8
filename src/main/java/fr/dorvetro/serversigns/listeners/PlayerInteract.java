package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;
import fr.dorvetro.serversigns.bungeecord.BungeecordManager;
import fr.dorvetro.serversigns.config.ConfigManager;
import fr.dorvetro.serversigns.utils.Utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteract implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Action action = e.getAction();
		Block b = e.getClickedBlock();
		ItemStack item = e.getItem();
		
		if(ServerSigns.getInstance().getSignPlayerList().contains(p)) {
			if(item != null) {
				if(item.getType().equals(Material.valueOf(ConfigManager.getConfig().getString("items.leave.material").toUpperCase()))) {
					// Both material and coloured display name must match, for example an arrow
					// named "§cLeave", so an ordinary arrow does not trigger leaving.
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ConfigManager.getConfig().getString("items.leave.name").replace("&", "§"))) {
						ServerSigns.getInstance().getSignPlayerList().remove(p);
						ServerSigns.getInstance().restoreInventory(p);
						p.sendMessage(ConfigManager.getConfig().getString("messages.leave").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
					}
				}
			}
			// This check still runs after a leave in the same event, because the membership test
			// above was made only once.
			if(b != null && b.getState() instanceof Sign) {
				if(action.equals(Action.RIGHT_CLICK_BLOCK)) {
					Sign sign = (Sign) e.getClickedBlock().getState();
					BungeecordManager.sendToServer(p, sign.getLine(1));
				}
			}
		}
	}
}
