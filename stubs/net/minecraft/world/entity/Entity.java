// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final String type, uuid = UUID.randomUUID().toString();
	private final Level level;
	/**
	 * Positions are final here, whereas Minecraft entities move.
	 */
	private final Vec3 position;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private boolean shiftKeyDown;

	public Entity(String type, Level level, Vec3 position) {
		this.type = type;
		this.level = level;
		this.position = position;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capabilities.stream().map(provider -> provider.getCapability(capability, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
	}

	public String m_6095_() { return type; }

	public boolean m_6144_() { return shiftKeyDown; }

	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

	public Level m_9236_() { return level; }

	public String m_6302_() { return this instanceof Player ? m_7755_().getString() : uuid; }

	public MinecraftServer m_20194_() { return level.m_7654_(); }

	public Vec3 m_20182_() { return position; }

	public Vec2 m_20155_() { return Vec2.f_82462_; }

	public Component m_7755_() { return Component.m_237113_(this instanceof Player ? "Player" : type); }

	public Component m_5446_() { return m_7755_(); }

	public String m_20149_() { return uuid; }
}
