/*
 * Keeps five values per player (a curse level, a death flag and a death position) in a capability
 * attached to each Player that is not a FakePlayer. When a player entity is replaced, the clone
 * takes the old entity's values. syncPlayerVariables sends a server player's values to its client,
 * which copies them into its local player. The sync message is registered with the mod's channel
 * during common setup, and its encoder and decoder must agree on field order.
 */
package net.mcreator.inmortalitas.network;

import net.mcreator.inmortalitas.InmortalitasMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InmortalitasModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		InmortalitasMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no capability, so lookups on them fall through to the
			// orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("inmortalitas", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// If either side lacks the capability, a fresh object stands in, so the copy is lost
			// rather than throwing.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// All five fields carry over on every clone, whether or not the player died.
			clone.copyFrom(original);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// There is one instance per provider, so each player entity has its own values.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Other code writes these fields directly; a change reaches the client only when
	 * syncPlayerVariables is called.
	 */
	public static class PlayerVariables {
		public double Curse = 0;
		public boolean death = false;
		public double x_death = 0;
		public double y_death = 0;
		public double z_death = 0;

		public void syncPlayerVariables(Entity entity) {
			// On a client-side or any other non-server entity, this does nothing.
			if (entity instanceof ServerPlayer _serverPlayer)
				InmortalitasMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Any new field must be added here, to the buffer write and to the decoding constructor,
		 * in the same order.
		 */
		void copyFrom(PlayerVariables other) {
			Curse = other.Curse;
			death = other.death;
			x_death = other.x_death;
			y_death = other.y_death;
			z_death = other.z_death;
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads in the exact order buffer writes: a double, a boolean, then three doubles, 33
		 * bytes in all.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			data.Curse = buffer.readDouble();
			data.death = buffer.readBoolean();
			data.x_death = buffer.readDouble();
			data.y_death = buffer.readDouble();
			data.z_death = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.Curse).writeBoolean(message.data.death).writeDouble(message.data.x_death).writeDouble(message.data.y_death).writeDouble(message.data.z_death);
		}

		// Runs on the client: the local player's copy takes the server's values
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued onto the client's main thread; if the local player lacks the
			// capability, the values land in a discarded object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).copyFrom(message.data));
			context.setPacketHandled(true);
		}
	}
}
