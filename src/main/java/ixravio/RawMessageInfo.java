/*
 * Holds a default message instance, an info string and an object array, and decodes a flags
 * integer once at construction from the leading chars of info. An empty info throws on the first
 * charAt call. getSyntax reads only the lowest bit of those flags.
 */
package ixravio;

public final class RawMessageInfo {
	public final ProtoMessageOrBuilder defaultInstance;
	public final String info;
	public final Object[] objects;
	public final int flags;

	public RawMessageInfo(ProtoMessageOrBuilder defaultInstance, String info, Object[] objects) {
		this.defaultInstance = defaultInstance;
		this.info = info;
		this.objects = objects;
		// The leading chars of info encode the flags as a varint, 13 bits per char at or above 0xD800.
		char charAt = info.charAt(0);
		int i2 = charAt;
		if (charAt >= '\ud800') {
			int i3 = charAt & 8191;
			int i4 = 13;
			int i5 = 1;
			while (true) {
				int i6 = i5 + 1;
				char charAt2 = info.charAt(i5);
				if (charAt2 < '\ud800') {
					i2 = (charAt2 << i4) | i3;
					break;
				}
				i3 |= (charAt2 & 8191) << i4;
				i4 += 13;
				i5 = i6;
			}
		}
		this.flags = i2;
	}

	public final ProtoMessageOrBuilder getDefaultInstance() {
		return this.defaultInstance;
	}

	public final Object[] getObjects() {
		return this.objects;
	}

	public final String getInfo() {
		return this.info;
	}

	/**
	 * For example, an info whose first char is 0x0003, below 0xD800, gives flags 3; bit 0 is set,
	 * so this returns 1, while flags 2 returns 2.
	 */
	public final int getSyntax() {
		return (this.flags & 1) == 1 ? 1 : 2;
	}
}
