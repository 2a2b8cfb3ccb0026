/*
 * Holds the values of one session and decrypts the raw session key into sessionKey. The
 * constructor fixes profile, reqSeq and rawSessKey, while the other public fields are set
 * afterwards; aaaInfo starts as an empty map rather than null.
 */
package com.welnotix.mid;

import android.util.Base64;
import android.util.Log;

import com.welnotix.TWCANamingMembers;
import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.Logger2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;

public final class SessionInfo {
	public final String profile;
	public final String reqSeq;
	public final String rawSessKey;
	public byte[] sessionKey;
	public Map aaaInfo;
	public String apId;
	public String[] caCert;
	public int debug;
	public int interventionType;
	public String midUrl;
	public byte[] aesKey;

	public SessionInfo(String profile, String reqSeq, String rawSessKey) {
		this.aaaInfo = Collections.emptyMap();
		this.profile = profile;
		this.reqSeq = reqSeq;
		this.rawSessKey = rawSessKey;
	}

	@Override
	public final String toString() {
		return new StringBuilder()
				.append("SessionInfo{")
				.append("aaaInfo=")
				.append(aaaInfo)
				.append(", apId='")
				.append(apId)
				.append('\'')
				.append(", caCert=")
				.append(Arrays.toString(caCert))
				.append(", debug=")
				.append(debug)
				.append(", interventionType=")
				.append(interventionType)
				.append(", midUrl='")
				.append(midUrl)
				.append('\'')
				.append(", reqSeq='")
				.append(reqSeq)
				.append('\'')
				.append(", rawSessKey='")
				.append(rawSessKey)
				.append('\'')
				.append(", profile='")
				.append(profile)
				.append('\'').append('}').toString();
	}

	/**
	 * Gets key bytes from the native doC2 call with the same fixed constant ReportUtils uses and
	 * keeps a copy in aesKey. It then decrypts the Base64-decoded rawSessKey using those bytes as
	 * both key and IV. On success, sessionKey holds the plaintext and the method returns SUCCESS.
	 * Any failure, bad Base64 included, leaves sessionKey unchanged and returns
	 * AAA_PARSE_PROFILE_ERR.
	 */
	public final Errno decryptSessionKey() {
		String failurePrefix = "decrypt session key failed: ";
		final TWCANamingMembers members = new TWCANamingMembers();
		members.loadNativeLibrary();
		byte[] keyBytes = members.doC2(Hex.decode("7b92a5f547d55c046b02bae76798e3321c868fe4ce5b9264f0dc7fb58c922369"));
		this.aesKey = new byte[keyBytes.length];
		System.arraycopy(keyBytes, 0, this.aesKey, 0, keyBytes.length);

		byte[] key = aesKey;
		try {
			Cipher instance = Cipher.getInstance(new String(Hex.decode("4145532F4342432F504B43533550616464696E67")));
			instance.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
			this.sessionKey = instance.doFinal(Base64.decode(rawSessKey, Base64.DEFAULT));
			return Errno.SUCCESS;
		} catch (Exception e) {
			String message = failurePrefix + e;
			// logged at the highest severity level
			if (Log.ERROR >= Logger2.level) {
				if (Logger2.enabled) {
					Log.e("b", message);
				}
				Logger2.appendLog("[WTF]", message);
			}
			return Errno.AAA_PARSE_PROFILE_ERR;
		}
	}
}
