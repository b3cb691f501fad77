/*
 * Applies the effects of each player's Curse level on every player tick, reading the level from
 * the player-variables capability and falling back to a fresh PlayerVariables when it is absent.
 * Each branch matches one exact value from 1 to 6, and effects are added only where m_5776_ on the
 * entity's level is false. The effects are short or refreshed every tick, so they stay in place
 * only while the level holds. Level 5 also resets Curse to 0 once the entity's dimension differs
 * from Level.f_46429_, and the flight block at the end runs for every player whatever the level.
 */
package net.mcreator.inmortalitas.procedures;

import javax.annotation.Nullable;

import net.mcreator.inmortalitas.init.InmortalitasModMobEffects;
import net.mcreator.inmortalitas.network.InmortalitasModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseTickProcedure {
	/**
	 * Only the END phase is passed on, so the work runs once per player tick, after that tick's
	 * own update, with the event's player as the entity.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the body never reads the event, so this path
	 * behaves the same as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Curse is a double compared by exact equality, so 0, anything above 6 or a non-whole
		// value matches no branch and only the flight update below runs; each branch reads the
		// capability again rather than caching it.
		if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 1.0) {
			// The 210-tick effect is added again on every tick, so its timer keeps being refreshed
			// while Curse is 1, while the 16-tick attrition effect runs out within 16 ticks of the
			// level changing.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 210, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InmortalitasModMobEffects.ATTRITION_1.get(), 16, 0, false, false));
		} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 2.0) {
			// The attrition amplifier rises with the level: 1 here, 2 at level 3 and 3 at level 4,
			// paired with ATTRITION_2 to ATTRITION_4.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InmortalitasModMobEffects.ATTRITION_2.get(), 16, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 210, 0, true, false));
			// This one-tick f_19597_ effect is present only while it keeps being reapplied, so it
			// ends on the first tick the level is no longer 2 to 4; levels 3 and 4 use amplifier 1
			// instead of 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 0, true, false));
		} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 3.0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InmortalitasModMobEffects.ATTRITION_3.get(), 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 210, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 1, true, false));
		} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 4.0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InmortalitasModMobEffects.ATTRITION_4.get(), 16, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 210, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 1, true, false));
		} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 5.0) {
			// Level 5 drops the attrition effects and applies two vanilla effects plus PENANCE,
			// each for 16 ticks and renewed every tick.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 16, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 16, 0, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InmortalitasModMobEffects.PENANCE.get(), 16, 0, false, false));
			// Curse level 5 is lifted as soon as the entity is outside this dimension
			if (Level.f_46429_ != entity.m_9236_().m_46472_()) {
				// The flight rule below reads Curse again after this reset, so flight is taken
				// away on this same tick unless the player is in creative or spectator mode.
				entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Curse = 0;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 6.0) {
			// Curse level 6 holds the entity in place
			entity.m_20256_(new Vec3(0, 0, 0));
		}
		// Flying is granted while the curse is at level 5; creative and spectator players keep theirs
		if (entity instanceof Player _player) {
			// This runs for every player on every tick, so any other player loses flight, and stops
			// flying, whenever the curse is not 5.
			_player.m_150110_().f_35936_ = (entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 5.0
					|| _player.m_7500_() || _player.m_5833_();
			// Clearing the flying flag along with the permission keeps a player who is already in
			// the air from staying airborne.
			if (!_player.m_150110_().f_35936_)
				_player.m_150110_().f_35935_ = false;
			// Called after both ability flags are written, so it sees this tick's final values.
			_player.m_6885_();
		}
	}
}
