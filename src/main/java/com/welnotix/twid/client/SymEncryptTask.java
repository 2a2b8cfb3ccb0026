/*
 * Encrypts text with a key and IV that the caller gives as hex strings, and returns the cipher
 * text Base64-encoded under strCipher. After normalization all three inputs must be non-empty, the
 * key exactly 48 characters and the IV exactly 16, or the task ends with INVALID_PARAM. The key
 * algorithm and cipher transformation names are decoded from Base64 constants and run through
 * CryptoUtils.bouncyCastleProvider. Any failure in that step becomes a TwidException.
 */
package com.welnotix.twid.client;
import lombok.val;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;


public final class SymEncryptTask extends CryptoTask {
    public final TwidCrypto crypto;
    public final String plainText;
    public final String iv;
    public final String key;

    public SymEncryptTask(TwidCrypto crypto, TwidCrypto.ResultHandler handler, String plainText, String iv, String key) {
        super(crypto, handler);
        this.crypto = crypto;
        this.plainText = plainText;
        this.iv = iv;
        this.key = key;
    }

    @Override
    public final void run1() throws TwidException {
        // The plain text is masked in the log and the key is left out; only the IV is logged.
        TwidCrypto.log.logDebug("symEncrypt, plainText: {}, iv: {}", "***", iv);

        val normalizedPlainText = TwidCrypto.normalizeString(plainText);
        val normalizedKey = TwidCrypto.normalizeString(key);
        val normalizedIv = TwidCrypto.normalizeString(iv);

        if (TextUtils.isEmpty(normalizedPlainText) || TextUtils.isEmpty(normalizedKey) || TextUtils.isEmpty(normalizedIv)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // The lengths are counted in characters of the normalized strings, before they are
        // converted to bytes.
        if (normalizedKey.length() != 48 || normalizedIv.length() != 16) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // These locals shadow the fields, so from here on plainText, key and iv are byte arrays.
        val plainText = HexUtils.toUtf16LeBytes(normalizedPlainText);
        val key = HexUtils.hexToBytes(normalizedKey);
        val iv = HexUtils.hexToBytes(normalizedIv);
        int length = plainText.length;

        byte[] cipherBytes;
        try {
            SecretKeySpec spec = new SecretKeySpec(key, new String(Base64.decode("REVTZWRl", 0)));
            Cipher cipher = Cipher.getInstance(new String(Base64.decode("REVTZWRlL0NCQy9QS0NTNVBhZGRpbmc=", 0)),
                    CryptoUtils.bouncyCastleProvider);
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(iv));
            // The whole plain-text array is encrypted in a single doFinal call.
            cipherBytes = cipher.doFinal(plainText, 0, length);
        } catch (Exception e) {
            throw new TwidException("doAesEnc error", e);
        }
        // Once encryption succeeds, the key and IV arrays are zeroed so their bytes do not stay in
        // memory.
        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);

        val resultMap = new HashMap<String, String>();
        resultMap.put("strCipher", Base64.encodeToString(cipherBytes, Base64.NO_WRAP));

        ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, resultMap);
    }
}
