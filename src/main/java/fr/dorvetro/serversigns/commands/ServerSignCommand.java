/*
 * Handles /serversigns for players with the configured permission or operator status: no argument
 * prints help, create enters sign creation mode, leave exits it, reload re-reads the config, and
 * author prints a credit line. Entering calls setup, which saves inventory and game mode through
 * ServerSigns before clearing and switching to creative, then places the sign and leave items
 * whose slots, materials and names come from the config. The listeners then confine the player
 * until leave, or the leave item, restores what was saved.
 */
package fr.dorvetro.serversigns.commands;

import fr.dorvetro.serversigns.ServerSigns;
import fr.dorvetro.serversigns.config.ConfigManager;
import fr.dorvetro.serversigns.itembuilder.ItemBuilder;
import fr.dorvetro.serversigns.utils.Utils;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerSignCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and command blocks get false, since creation mode needs a player inventory.
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		if(command.getName().equalsIgnoreCase("serversigns")) {
			if(p.hasPermission(ConfigManager.getConfig().getString("permission")) || p.isOp()) {
				if(args.length == 0) {
					// The help shown depends on mode: players already creating see only the leave
					// subcommand.
					if(!ServerSigns.getInstance().getSignPlayerList().contains(p)) {
						p.sendMessage(" ");
						p.sendMessage("§d/serversigns create - Create a sign");
						p.sendMessage("§d/serversigns reload - Reload the config");
						p.sendMessage("§d/serversigns author - See the plugin developer");
						p.sendMessage(" ");
						return true;
					} else {
						p.sendMessage(" ");
						p.sendMessage("§d/serversigns leave - Leave sign creation");
						p.sendMessage(" ");
						return true;
					}
				} else if(args[0].equalsIgnoreCase("create")) {
					// Returning early keeps a second create from saving the creation items over
					// the player's real inventory.
					if (ServerSigns.getInstance().getSignPlayerList().contains(p)) return true;
					ServerSigns.getInstance().getSignPlayerList().add(p);
					setup(p);
				} else if(args[0].equalsIgnoreCase("leave")) {
					if(!ServerSigns.getInstance().getSignPlayerList().contains(p)) return false;
					ServerSigns.getInstance().getSignPlayerList().remove(p);
					ServerSigns.getInstance().restoreInventory(p);
					p.sendMessage(ConfigManager.getConfig().getString("messages.leave").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
				} else if(args[0].equalsIgnoreCase("reload")) {
					ConfigManager.loadConfig("config");
					ConfigManager.saveConfig("config");
					p.sendMessage(ConfigManager.getConfig().getString("messages.configsaved").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
				} else if (args[0].equalsIgnoreCase("author")) {
					p.sendMessage(Utils.getPrefix() + "§aPlugin developed by SignCrafter");
				}
			} else {
				p.sendMessage(ConfigManager.getConfig().getString("messages.notpermission").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
				return true;
			}
			return false;
		} else {
			p.sendMessage(ConfigManager.getConfig().getString("messages.notpermission").replace("%prefix%", Utils.getPrefix()).replace("&", "§"));
			return true;
		}
	}
	
	private void setup(Player p) {
		// Saving comes first; clearing before it would leave nothing to restore.
		ServerSigns.getInstance().saveInventory(p);
		p.getInventory().clear();
		p.setGameMode(GameMode.CREATIVE);
		p.getInventory().setHeldItemSlot(ConfigManager.getConfig().getInt("items.sign.slot"));
		giveItems(p);
	}
	
	private void giveItems(Player p) {
		// Material names are upper-cased for Material.valueOf, so "sign" becomes SIGN, and a name
		// with no matching constant throws IllegalArgumentException; & codes become § colour
		// codes, so "&aCreating a sign" shows green.
		p.getInventory().setItem(ConfigManager.getConfig().getInt("items.sign.slot"), new ItemBuilder(Material.valueOf(ConfigManager.getConfig().getString("items.sign.material").toUpperCase())).setName(ConfigManager.getConfig().getString("items.sign.name").replace("&", "§")).toItemStack());
		p.getInventory().setItem(ConfigManager.getConfig().getInt("items.leave.slot"), new ItemBuilder(Material.valueOf(ConfigManager.getConfig().getString("items.leave.material").toUpperCase())).setName(ConfigManager.getConfig().getString("items.leave.name").replace("&", "§")).toItemStack());
	}

}
