// Stand-in for the game: the command dispatcher. Commands are not run; each one is logged.
package net.minecraft.commands;

import standin.Game;

public class Commands {
	/**
	 * Always 1 here, whatever the command does.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		Game.COMMANDS.add(command);
		return 1;
	}
}
