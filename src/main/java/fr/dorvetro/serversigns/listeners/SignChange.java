package fr.dorvetro.serversigns.listeners;

import fr.dorvetro.serversigns.ServerSigns;
import fr.dorvetro.serversigns.config.ConfigManager;
import fr.dorvetro.serversigns.utils.Utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChange implements Listener {

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		
		if(ServerSigns.getInstance().getSignPlayerList().contains(p)) {
			if(!e.getLine(0).isEmpty()) {
				if(!e.getLine(1).isEmpty()) {
					// Wraps the name in black brackets and expands colour codes, so "My &aServer"
					// becomes "§0[My §aServer§0]".
					e.setLine(0, "§0["+e.getLine(0).replace("&", "§")+"§0]");
					p.sendMessage(ConfigManager.getConfig().getString("messages.success").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
				} else {
					b.setType(Material.AIR);
					p.sendMessage(ConfigManager.getConfig().getString("messages.forgetLine1").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
				}
			} else {
				b.setType(Material.AIR);
				p.sendMessage(ConfigManager.getConfig().getString("messages.forgetLine0").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
			}
		}
	}
}
