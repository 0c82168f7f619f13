// Minecraft stand-in.
package net.minecraft.world.level.block;

public record Blocks(String m_5456_) {
	public static final Blocks f_50016_ = new Blocks("minecraft:air");
}
