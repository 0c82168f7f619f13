/*
 * Reacts to a player right-clicking an entity, but only when the player's isinteractmode
 * capability flag is set and the target's registry key is cobblemon:pokemon. Two separate checks
 * then run. The first keeps a PetCount scoreboard counter for each target and resets it once it
 * reaches five. The second picks one of four branches from the tags on the held stack. Each branch
 * plays heart particles and a sound through server commands, and three of them give back a
 * container item. The event handler and the public overload both lead into the private execute.
 */
package aldevia.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import aldevia.network.AldeviaModVariables;

@Mod.EventBusSubscriber
public class InteractProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Stops early unless the event's hand equals the value from m_7655_ on the interacting
		// entity, so only the firing for that hand reaches execute.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// x, y and z come from the event's block position, whole coordinates widened to double;
		// the target is passed as entity and the player as sourceentity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are used throughout, so a null in either one ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		// If the capability is absent, orElse reads a newly built PlayerVariables, so the check
		// sees that object's default flag instead of failing. The registry key is compared as its
		// full string, namespace included.
		if (sourceentity.getCapability(AldeviaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AldeviaModVariables.PlayerVariables()).isinteractmode == true
				&& (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("cobblemon:pokemon")) {
			// The stack comes from a LivingEntity, or is ItemStack.f_41583_ for any other entity;
			// this branch needs its item to equal the item of Blocks.f_50016_ and m_6144_ to be
			// true. It is a plain if, not part of the chain below, so one call can run both it and
			// a diet branch.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_() && sourceentity.m_6144_()) {
				// m_20260_ is set true here and false at the end of this branch, so the pair wraps
				// the counter work.
				sourceentity.m_20260_(true);
				{
					Entity _ent = entity;
					// The scoreboard comes from the target's own level, and the entry is keyed by
					// the target's m_6302_ string, so each entity keeps its own count.
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("PetCount");
					// The objective is created on first use, so a target with no entry yet starts
					// from an empty one.
					if (_so == null)
						_so = _sc.m_83436_("PetCount", ObjectiveCriteria.f_83588_, Component.m_237113_("PetCount"), ObjectiveCriteria.RenderType.INTEGER);
					// The anonymous helper reads the current value, or 0 when the objective is
					// missing, and the entry is set to that value plus one; for example, a stored
					// 2 becomes 3.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("PetCount", entity) + 1);
				}
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Every fifth pet spawns particles and resets the counter
				if ((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("PetCount", entity)) >= 5) {
					// The check reads the counter after the increment above. A counter at 4 before
					// this call reads 5, passes the test and is reset. Particles are sent only on
					// a ServerLevel, at the event position shifted by 0.5 on each axis, followed
					// by the arguments 10 and four times 0.5.
					if (world instanceof ServerLevel _serverWorld)
						_serverWorld.m_8767_(ParticleTypes.f_123750_, x + 0.5, y + 0.5, z + 0.5, 10, 0.5, 0.5, 0.5, 0.5);
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("PetCount");
						if (_so == null)
							_so = _sc.m_83436_("PetCount", ObjectiveCriteria.f_83588_, Component.m_237113_("PetCount"), ObjectiveCriteria.RenderType.INTEGER);
						// The counter is set to 0 rather than lowered by 5, so a value above 5
						// also restarts from zero.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
					}
				}
				sourceentity.m_20260_(false);
			}
			// The branches are tried in order: bottle, bucket, bowl, then plain diet_all. Every
			// one needs aldevia:diet_all, and a stack with several result tags takes only the
			// first branch it matches. The held stack is fetched again for each test.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("aldevia:diet_all")))
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("aldevia:result_bottle")))) {
				// Both commands run only when m_5776_ is false and m_20194_ returns a server. The
				// level-4 source sits at the target's position and rotation, so ~ ~1 ~ places the
				// hearts one block above the target and the sound plays at the target for @a.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/particle minecraft:heart ~ ~1 ~ 0 0.1 0 1 1");
				}
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/playsound minecraft:entity.generic.drink neutral @a ~ ~ ~");
				}
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// The give runs from an entity-less level-4 source at x, y, z with m_81324_
				// applied. The execute as clause, using sourceentity's m_20149_ string, makes @s
				// the interacting player, so the container goes to that player.
				if (world instanceof ServerLevel _serverLevel) {
					MinecraftServer _mcserv = _serverLevel.m_7654_();
					CommandSourceStack src = new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""), _serverLevel.m_7654_(), null);
					src = src.m_81324_();
					_mcserv.m_129892_().m_230957_(src, "/execute as " + sourceentity.m_20149_() + " run give @s minecraft:glass_bottle");
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("aldevia:diet_all")))
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("aldevia:result_bucket")))) {
				// Same steps as the bottle branch; only the item given back differs, a bucket
				// here.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/particle minecraft:heart ~ ~1 ~ 0 0.1 0 1 1");
				}
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/playsound minecraft:entity.generic.drink neutral @a ~ ~ ~");
				}
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof ServerLevel _serverLevel) {
					MinecraftServer _mcserv = _serverLevel.m_7654_();
					CommandSourceStack src = new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""), _serverLevel.m_7654_(), null);
					src = src.m_81324_();
					_mcserv.m_129892_().m_230957_(src, "/execute as " + sourceentity.m_20149_() + " run give @s minecraft:bucket");
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("aldevia:diet_all")))
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("aldevia:result_bowl")))) {
				// Plays cobblemon:berry.eat instead of the drink sound and gives a bowl.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/particle minecraft:heart ~ ~1 ~ 0 0.1 0 1 1");
				}
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/playsound cobblemon:berry.eat neutral @a ~ ~ ~");
				}
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof ServerLevel _serverLevel) {
					MinecraftServer _mcserv = _serverLevel.m_7654_();
					CommandSourceStack src = new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverLevel, 4, "", Component.m_237113_(""), _serverLevel.m_7654_(), null);
					src = src.m_81324_();
					_mcserv.m_129892_().m_230957_(src, "/execute as " + sourceentity.m_20149_() + " run give @s minecraft:bowl");
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("aldevia:diet_all")))) {
				// Fallback for diet_all items with none of the three result tags: the same hearts
				// and eating sound, with no item given back.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/particle minecraft:heart ~ ~1 ~ 0 0.1 0 1 1");
				}
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					MinecraftServer _mcserv = entity.m_20194_();
					_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/playsound cobblemon:berry.eat neutral @a ~ ~ ~");
				}
				// This call ends every diet branch; a stack outside aldevia:diet_all reaches none
				// of them, so the chain does nothing.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
		}
	}
}
