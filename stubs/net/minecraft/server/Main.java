// Minecraft stand-in: the server. Loads the mod, prints "[join] name uuid", then runs the player's actions from standard input.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
	/**
	 * Args are ignored and one player's actions are replayed from standard input, unlike
	 * Minecraft's entry point, which starts a dedicated server; mods are found by scanning class
	 * files under the classpath folder holding META-INF/mods.toml, not through Forge's loader.
	 */
	public static void main(String[] args) throws Exception {
		Path root = Path.of(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()).resolve("../..").normalize();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		}
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_()));
		Player player = new Player(level);
		System.out.println("[join] " + player.m_6302_() + " " + player.m_20149_());
		Map<String, Entity> entities = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine().trim(), what = line.replaceFirst("^\\S+\\s*", "");
			if (line.startsWith("/"))
				server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), level, 4, "Player", player.m_5446_(), server, player), line);
			else if (line.startsWith("hold"))
				player.mainHand = what.isEmpty() ? ItemStack.f_41583_ : new ItemStack(what);
			else if (line.matches("sneak|stand"))
				player.m_20260_(line.equals("sneak"));
			else if (line.startsWith("use "))
				for (InteractionHand hand : InteractionHand.values())
					MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, entities.computeIfAbsent(what, type -> new LivingEntity(type, level, new Vec3(2.5, 64, 0.5)))));
		}
	}
}
