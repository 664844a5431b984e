// Host stand-in: Minecraft 1.19.2
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	/**
	 * A key holding the other type reads as 0 or false here, unlike Minecraft, which reads any
	 * numeric tag as either.
	 */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	public void write(DataOutput out) {
		try {
			for (Map.Entry<String, Object> tag : tags.entrySet()) {
				out.writeByte(tag.getValue() instanceof Double ? 6 : 1);
				out.writeUTF(tag.getKey());
				if (tag.getValue() instanceof Double value)
					out.writeDouble(value);
				else
					out.writeBoolean((Boolean) tag.getValue());
			}
			out.writeByte(0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static CompoundTag read(DataInput in) {
		CompoundTag tag = new CompoundTag();
		try {
			for (byte type = in.readByte(); type != 0; type = in.readByte())
				tag.tags.put(in.readUTF(), type == 6 ? (Object) in.readDouble() : (Object) in.readBoolean());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return tag;
	}
}
