/*
 * Binds the serversigns command to a ServerSignCommand executor; getCommand only finds commands
 * declared in the plugin's description file.
 */
package fr.dorvetro.serversigns.commands;

import fr.dorvetro.serversigns.ServerSigns;

public class CommandManager {

	private ServerSigns instance;
	
	public CommandManager(ServerSigns instance) {
		this.instance = instance;
	}
	
	public void registerCommands() {
		instance.getCommand("serversigns").setExecutor(new ServerSignCommand());
	}
}
