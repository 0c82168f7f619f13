// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.Set;

public record ItemStack(String m_41720_) {
	public static final ItemStack f_41583_ = new ItemStack("minecraft:air");

	public ItemStack { m_41720_ = m_41720_.intern(); }

	public boolean m_204117_(Set<String> tag) { return tag.contains(m_41720_); }
}
