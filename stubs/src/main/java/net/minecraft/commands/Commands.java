// Host stand-in: Minecraft 1.19.2
package net.minecraft.commands;

public class Commands {
	/**
	 * Only records the command and returns 1, unlike Minecraft, which parses and runs it.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		source.m_81372_().commands.add(command);
		return 1;
	}
}
