// Stand-in for Forge
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

import java.util.function.Supplier;

public class PacketDistributor {
	public static final PacketDistributor PLAYER = new PacketDistributor();

	public PacketTarget with(Supplier<ServerPlayer> player) {
		// The supplier is read at once here, while Forge reads it when the packet is sent.
		return new PacketTarget(player.get());
	}

	public record PacketTarget(ServerPlayer player) {
	}
}
