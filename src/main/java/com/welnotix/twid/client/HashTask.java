/*
 * Hashes a text string and delivers the digest through the result dispatcher. run1 normalizes the
 * text and rejects an empty result with INVALID_PARAM. It then encodes the text as UTF-16LE, picks
 * a digest from the flags, and dispatches the Base64 digest under the key hash with OK. Any
 * Throwable raised on the way is rethrown unchanged.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.mid.core.EnumCodes;

import java.security.MessageDigest;
import java.util.HashMap;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;

/**
 * 執行各種 Hash 演算法
 */
public final class HashTask
extends CryptoTask {

	public final TwidCrypto crypto;
	public final long flags;
	public final String plainText;

	public HashTask(final TwidCrypto crypto,
			 final TwidCrypto.ResultHandler handler,
			 final long flags,
			 final String plainText) {
		super(crypto, handler);
		this.crypto = crypto;
		this.flags = flags;
		this.plainText = plainText;
	}

	@Override
	public final void run1() {
		try {
			TwidCrypto.log.infoFormat("hash, flags: {}, plainText: {}", flags, plainText);

			final String normalized = TwidCrypto.normalizeString(plainText);
			if (TextUtils.isEmpty(normalized)) {
				error(ErrorCode.INVALID_PARAM);
				return;
			}

			// UTF-16LE gives two bytes per BMP character, so "abc" is hashed as the six bytes 61
			// 00 62 00 63 00.
			final byte[] strBytes = HexUtils.toUtf16LeBytes(normalized);

			// the flags hold the algorithm code; an unknown code falls back to 2
			final int hashFlags = (int)flags;
			int algorithm = 2;
			// hashFlags keeps only the low 32 bits of flags, and only an exact match with one of
			// the codes from EnumCodes.values(4) replaces the default.
			for (final int code : EnumCodes.values(4)) {
				if (code == hashFlags) {
					algorithm = code;
					break;
				}
			}

			byte[] hashValue;
			// The switch uses the ordinal of the chosen code, not the code itself; ordinals 0, 2
			// and 3 get their own digests, and every other ordinal uses CryptoUtils.sha1.
			switch (EnumCodes.ordinal(algorithm)) {
			case 0:
				try {
					// The algorithm name is decoded from Base64 at run time; any failure in the
					// lookup or the digest becomes a TwidException.
					hashValue = MessageDigest.getInstance(new String(Base64.decode("TUQ1", Base64.DEFAULT))).digest(strBytes);
				}
				catch (Exception e) {
					throw new TwidException("doSha1 error", e);
				}
				break;
			case 2:
				hashValue = CryptoUtils.sha256(strBytes);
				break;
			case 3:
				try {
					hashValue = MessageDigest.getInstance("SHA512").digest(strBytes);
				}
				catch (Exception e) {
					throw new TwidException("doSha256 error", e);
				}
				break;
			default:
				hashValue = CryptoUtils.sha1(strBytes);
				break;
			}

			final HashMap resultMap = new HashMap();
			// NO_WRAP keeps the text on one line; a 32-byte digest becomes 44 characters.
			resultMap.put("hash", Base64.encodeToString(hashValue, Base64.NO_WRAP));

			ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, resultMap);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
