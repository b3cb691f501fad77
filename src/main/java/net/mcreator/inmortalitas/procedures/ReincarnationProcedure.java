/*
 * Runs on each player respawn and, when the player's capability holds a pending death flag, clears
 * it and applies an outcome picked by the dimension and the Curse value. A respawn in the
 * Level.f_46429_ dimension calls CurseLiftedProcedure. Otherwise, Curse 4 moves the player to
 * random far coordinates with timed effects, and Curse 5 moves them back to the stored death
 * coordinates; both first put the player in spectator and into that dimension. This path then ends
 * with CurseWorsenProcedure. Capability values are read again at each step rather than cached.
 */
package net.mcreator.inmortalitas.procedures;

import javax.annotation.Nullable;

import net.mcreator.inmortalitas.InmortalitasMod;
import net.mcreator.inmortalitas.init.InmortalitasModMobEffects;
import net.mcreator.inmortalitas.network.InmortalitasModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the Forge event bus is what makes onPlayerRespawned fire.
 */
@Mod.EventBusSubscriber
public class ReincarnationProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Public entry point for callers that have no event; it passes null for the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity returns at once. Otherwise the work runs only when the death flag is set.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_destination = 0;
		double y_destination = 0;
		double z_destination = 0;
		// If the capability is missing, orElse supplies a fresh PlayerVariables, so its default
		// fields decide the branch.
		if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).death) {
			// The flag is cleared and synced before anything else, so a later respawn does not
			// repeat this work unless death is set again.
			entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.death = false;
				capability.syncPlayerVariables(entity);
			});
			// A respawn already in this dimension lifts the curse and skips the worsening below.
			if (Level.f_46429_ == entity.m_9236_().m_46472_()) {
				CurseLiftedProcedure.execute(entity);
			} else {
				// Curse values other than 4 and 5 skip both moves and only reach
				// CurseWorsenProcedure.
				if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 4) {
					// Curse level 4: send the player to a random spot in the overworld
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
					// If the player is already in Level.f_46429_, the return ends the whole
					// procedure, skipping the coordinate move and CurseWorsenProcedure.
					if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.m_9236_().m_46472_() == destinationType)
							return;
						// When the server has no level for the key, the dimension change is
						// skipped, but the coordinate move below still runs.
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							// Abilities and every active effect are resent after m_8999_, so the
							// client's copy matches the player in the new level.
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
							_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Each horizontal coordinate comes from a new RandomSource, bounded by
					// -3000000 and 3000000, while the height is fixed at 100. For example, draws
					// of 1250000.5 and -42000 give (1250000.5, 100, -42000).
					x_destination = Mth.m_216263_(RandomSource.m_216327_(), -3000000, 3000000);
					z_destination = Mth.m_216263_(RandomSource.m_216327_(), -3000000, 3000000);
					y_destination = 100;
					entity.m_6021_(x_destination, y_destination, z_destination);
					// The connection receives the same coordinates and the current rotation, so
					// the client position agrees with the server's.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x_destination, y_destination, z_destination, entity.m_146908_(), entity.m_146909_());
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(InmortalitasModMobEffects.EMANCIPATION.get(), 500, 1, false, false));
					// The player stays in spectator until this queued work runs after a delay of
					// 500. It then adds the second effect and sets SURVIVAL.
					InmortalitasMod.queueServerWork(500, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 500, 1, false, false));
						if (entity instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
					});
				} else if ((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).Curse == 5) {
					// Curse level 5: send the player back to where they died in the overworld
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
					if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						if (_player.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
							_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// x_death, y_death and z_death come from the capability, so the stored values
					// decide the target, read separately for each axis.
					entity.m_6021_((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).x_death,
							(entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).y_death,
							(entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).z_death);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).x_death,
								(entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).y_death,
								(entity.getCapability(InmortalitasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InmortalitasModVariables.PlayerVariables())).z_death, entity.m_146908_(),
								entity.m_146909_());
				}
				// Reached after either curse branch or none, as long as no early return fired.
				CurseWorsenProcedure.execute(entity);
			}
		}
	}
}
