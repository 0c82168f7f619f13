// Minecraft stand-in: a vanilla command prints "[command] source: /text".
package net.minecraft.commands;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public class Commands {
	private final Map<String, Literal> literals = new HashMap<>();

	public static Literal m_82127_(String name) { return new Literal(name, null); }

	public void register(Literal literal) { literals.put(literal.name(), literal); }

	public int m_230957_(CommandSourceStack source, String command) {
		// Only an exact registered name matches; Brigadier would also parse arguments.
		Literal literal = literals.get(command.substring(1));
		if (literal != null)
			return literal.command().applyAsInt(source);
		System.out.println("[command] " + source.textName() + ": " + command);
		return 1;
	}

	public record Literal(String name, ToIntFunction<CommandSourceStack> command) {
		public Literal executes(ToIntFunction<CommandSourceStack> command) { return new Literal(name, command); }
	}
}
