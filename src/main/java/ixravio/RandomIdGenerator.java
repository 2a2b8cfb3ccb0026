/*
 * Makes a 22-character URL-safe Base64 ID from a random UUID.
 */
package ixravio;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
	public static final byte versionBits = Byte.parseByte("01110000", 2);

	public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

	public static String generateId() {
		UUID uuid = UUID.randomUUID();
		ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
		byteBuffer.putLong(uuid.getMostSignificantBits());
		byteBuffer.putLong(uuid.getLeastSignificantBits());
		byte[] uuidBytes = byteBuffer.array();
		uuidBytes[16] = uuidBytes[0];
		// Index 0 keeps its low nibble with 0111 set above it, so 0xAB becomes 0x7B, and the
		// original byte moves to index 16.
		uuidBytes[0] = (byte)(lowNibbleMask & uuidBytes[16] | versionBits);
		// Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING; 17 bytes give 23 characters, cut to 22.
		return new String(Base64.encode(uuidBytes, 11), Charset.defaultCharset()).substring(0, 22);
	}
}
