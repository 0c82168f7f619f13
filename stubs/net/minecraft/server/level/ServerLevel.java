// Minecraft stand-in: prints "[particles] type x y z xcount".
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(MinecraftServer server) { super(server); }

	public void m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println("[particles] " + type + " " + x + " " + y + " " + z + " x" + count);
	}
}
