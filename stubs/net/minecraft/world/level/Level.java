// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.scores.Scoreboard;

public class Level implements LevelAccessor {
	private final MinecraftServer server;
	private final Scoreboard scoreboard = new Scoreboard();

	public Level(MinecraftServer server) { this.server = server; }

	public boolean m_5776_() { return false; }

	public Scoreboard m_6188_() { return scoreboard; }

	public MinecraftServer m_7654_() { return server; }
}
