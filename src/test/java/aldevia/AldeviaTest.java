/*
 * Runs the whole server once per test, with scripted player actions on standard input, and
 * compares everything printed after the join line exactly. The tests cover toggling interact mode,
 * hearts on every fifth sneaking use of the pet, and feeding held items, where some items also
 * hand back a container through a give command.
 */
package aldevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;

class AldeviaTest {
	static final String ON = "[message] Interact Mode Toggled to ON\n", PET = "sneak\nuse cobblemon:pokemon\n", SWING = "[swing] Player MAIN_HAND\n";

	// What the server prints for the actions, after the join line, with the player's UUID as PLAYER.
	static String run(String actions) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(actions.getBytes()));
		System.setOut(new PrintStream(printed));
		Main.main(new String[0]);
		String[] join = printed.toString().split("\n", 2);
		// join[0] is "[join] Player <uuid>"; its first 14 characters are "[join] Player ", so
		// substring(14) is the UUID, and swapping it for PLAYER keeps the give lines the same from
		// run to run.
		return join[1].replace(join[0].substring(14), "PLAYER");
	}

	static String fed(String sound) {
		return "[command] cobblemon:pokemon: /particle minecraft:heart ~ ~1 ~ 0 0.1 0 1 1\n[command] cobblemon:pokemon: /playsound " + sound + " neutral @a ~ ~ ~\n" + SWING;
	}

	@Test
	void interactmodeSwitchesOnThenOff() throws Exception {
		assertEquals(ON + "[message] Interact Mode Toggled to OFF\n", run("/interactmode\n/interactmode\n" + PET));
	}

	@Test
	void everyFifthPetSendsHearts() throws Exception {
		String hearts = SWING.repeat(5) + "[particles] minecraft:heart 2.5 64.5 0.5 x10\n";
		// Main posts each use once for each of the two hands, yet one swing per use is expected;
		// the eleventh sneaking use and the zombie use must print nothing.
		assertEquals(ON + hearts + hearts, run("/interactmode\n" + PET.repeat(10) + "use cobblemon:pokemon\nsneak\nuse minecraft:zombie\n"));
	}

	@Test
	void feedingGivesTheEmptyContainerToThePlayer() throws Exception {
		String drink = fed("minecraft:entity.generic.drink"), eat = fed("cobblemon:berry.eat"), give = "[command] : /execute as PLAYER run give @s minecraft:";
		assertEquals(ON + drink + give + "glass_bottle\n" + drink + give + "bucket\n" + eat + give + "bowl\n" + eat,
				run("/interactmode\n" + "hold minecraft:%s\nuse cobblemon:pokemon\n".repeat(5).formatted("honey_bottle", "milk_bucket", "mushroom_stew", "apple", "stone")));
	}
}
