// Minecraft stand-in: reads data/NS/tags/items/PATH.json.
package net.minecraft.tags;

import java.io.InputStream;
import java.util.Scanner;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;

public class ItemTags {
	/**
	 * Returns the file's ids, where Minecraft's create returns a TagKey.
	 */
	public static Set<String> create(ResourceLocation tag) {
		InputStream in = ClassLoader.getSystemResourceAsStream("data/" + tag.namespace() + "/tags/items/" + tag.path() + ".json");
		return in == null ? Set.of() : new Scanner(in).findAll("\"([^\"]+:[^\"]+)\"").map(id -> id.group(1)).collect(Collectors.toSet());
	}
}
