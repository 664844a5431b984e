// Host stand-in: Minecraft 1.19.2
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tag.write(out);
		return this;
	}

	public CompoundTag m_130260_() {
		return CompoundTag.read(in());
	}

	private DataInputStream in() {
		// Bytes written after the first read are never read back, unlike Minecraft's shared
		// buffer.
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}
}
