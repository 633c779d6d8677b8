/*
 * createFile, loadConfig and saveConfig each turn the name into the same path through getFile, and
 * all three share the one static config. That field stays null until loadConfig runs, so getConfig
 * and saveConfig need loadConfig called first.
 */
package fr.dorvetro.serversigns.config;

import fr.dorvetro.serversigns.ServerSigns;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps one configuration, read from and written to the file <name>.yml in the plugin's data
 * folder.
 */
public class ConfigManager {

	private static YamlConfiguration config;

	private static File getFile(String name) {
		return new File(ServerSigns.getInstance().getDataFolder(), name + ".yml");
	}

	public static void createFile(String name) {
		File file = getFile(name);
		file.getParentFile().mkdirs();
		try {
			// Leaves an existing file untouched, so an admin's edits survive a restart.
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void loadConfig(String name) {
		config = YamlConfiguration.loadConfiguration(getFile(name));
	}

	public static void saveConfig(String name) {
		try {
			config.save(getFile(name));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static YamlConfiguration getConfig() {
		return config;
	}
}
