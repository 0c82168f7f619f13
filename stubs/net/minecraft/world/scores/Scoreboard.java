// Minecraft stand-in.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();

	public Objective m_83477_(String name) { return objectives.get(name); }

	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) { return objectives.computeIfAbsent(name, key -> new Objective()); }

	public Score m_83471_(String owner, Objective objective) { return objective.scores.computeIfAbsent(owner, key -> new Score()); }
}
