// Stand-in for Forge
package net.minecraftforge.network.simple;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

	// A message reaches the client encoded, then decoded and handled there
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Index is ignored here; Forge sends it as the discriminator.
		deliveries.put(type, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buffer);
			buffer.flip();
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	// Only the local client's player has a client to send to
	public void send(PacketDistributor.PacketTarget target, Object message) {
		AbstractClientPlayer local = Minecraft.m_91087_().f_91074_;
		// Handled at once in this process, not sent over a connection as in Forge.
		if (local != null && local.name.equals(target.player().name))
			deliveries.get(message.getClass()).accept(message);
	}
}
