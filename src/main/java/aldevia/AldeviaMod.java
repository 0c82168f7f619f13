/*
 * Marks the mod's entry class; MODID namespaces its resource keys.
 */
package aldevia;

import net.minecraftforge.fml.common.Mod;

@Mod("aldevia")
public class AldeviaMod {
	public static final String MODID = "aldevia";
}
