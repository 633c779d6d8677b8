/*
 * Builds one ItemStack through chained calls; setName writes the changed meta back because
 * getItemMeta hands out a copy.
 */
package fr.dorvetro.serversigns.itembuilder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

	private ItemStack item;

	public ItemBuilder(Material material) {
		this.item = new ItemStack(material);
	}

	public ItemBuilder setName(String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return this;
	}

	public ItemStack toItemStack() {
		return item;
	}
}
