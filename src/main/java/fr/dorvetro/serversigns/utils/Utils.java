/*
 * Supplies the message prefix read from the plugin configuration.
 */
package fr.dorvetro.serversigns.utils;

import fr.dorvetro.serversigns.config.ConfigManager;

public class Utils {
    public static String getPrefix() {
        // Ampersand codes become section-sign codes, which chat uses for colours.
        return ConfigManager.getConfig().getString("messages.prefix").replace("&", "§");
    }
}
