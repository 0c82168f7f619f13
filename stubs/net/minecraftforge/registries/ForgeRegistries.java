// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public enum ForgeRegistries {
	ENTITY_TYPES;

	public ResourceLocation getKey(String type) { return new ResourceLocation(type); }
}
