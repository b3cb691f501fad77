// Stand-in for the game
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	/**
	 * Fixed at 1024 bytes, unlike the game's buffer, which grows.
	 */
	private final ByteBuffer buffer = ByteBuffer.allocate(1024);

	public FriendlyByteBuf writeDouble(double value) {
		buffer.putDouble(value);
		return this;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		buffer.put((byte) (value ? 1 : 0));
		return this;
	}

	public double readDouble() {
		return buffer.getDouble();
	}

	public boolean readBoolean() {
		return buffer.get() != 0;
	}

	// Turns what was written into what is read
	public void flip() {
		buffer.flip();
	}
}
