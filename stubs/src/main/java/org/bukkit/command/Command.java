// Stand-in for the Bukkit API (see README).
package org.bukkit.command;

public class Command {
	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		// Sends usage unchanged, without Bukkit's replacing of <command> by the label.
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage);
	}
}
