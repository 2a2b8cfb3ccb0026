/*
 * Decrypts a Base64 ciphertext with a hex key and IV and returns the plaintext, Base64 encoded
 * again, under strPlainText. Inputs are normalized and their lengths checked before any decoding.
 * The algorithm and transformation names are kept Base64 encoded and decoded when used. The cipher
 * comes from the Bouncy Castle provider in CryptoUtils.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;

  public final class SymDecryptTask extends CryptoTask {
    public final TwidCrypto crypto;
    public final String cipherText;
    public final String iv;
    public final String key;
    public SymDecryptTask(TwidCrypto crypto, TwidCrypto.ResultHandler resultHandler, String cipherText, String iv, String key) {
      super(crypto, resultHandler);
      this.crypto = crypto;
      this.cipherText = cipherText;
      this.iv = iv;
      this.key = key;
    }

    @Override
    public final void run1() throws TwidException {
      TwidCrypto.log.infoArgs("symDecrypt, cipher: {}, iv: {}", cipherText, iv);
      String cipher = crypto.normalizeString(cipherText);
      String keyHex = crypto.normalizeString(key);
      String ivHex = crypto.normalizeString(iv);

      if (TextUtils.isEmpty(cipher) || TextUtils.isEmpty(keyHex) || TextUtils.isEmpty(ivHex)) {
        error(ErrorCode.INVALID_PARAM);
        return;
      }
      // 48 hex digits give a 24-byte key and 16 give an 8-byte IV; any other length is rejected
      // before decoding.
      if (keyHex.length() != 48 || ivHex.length() != 16) {
        error(ErrorCode.INVALID_PARAM);
        return;
      }
      // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is outside the
      // try below.
      byte[] cipherBytes = Base64.decode(cipher, Base64.DEFAULT);
      byte[] keyBytes = HexUtils.hexToBytes(keyHex);
      byte[] ivBytes = HexUtils.hexToBytes(ivHex);
      int length = cipherBytes.length;
      byte[] plainText;
      try {
        SecretKeySpec spec = new SecretKeySpec(keyBytes, new String(Base64.decode("REVTZWRl", 0)));
        Cipher instance = Cipher.getInstance(new String(Base64.decode("REVTZWRlL0NCQy9QS0NTNVBhZGRpbmc=", 0)),
                CryptoUtils.bouncyCastleProvider);
        instance.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(ivBytes));
        // Any provider or decryption failure is wrapped in TwidException, so callers see a single
        // exception type.
        plainText = instance.doFinal(cipherBytes, 0, length);
      } catch (Exception e) {
        throw new TwidException("doDesDec error", e);
      }
      // The decoded key and IV copies are zeroed once decryption has succeeded.
      Arrays.fill(keyBytes, (byte) 0);
      Arrays.fill(ivBytes, (byte) 0);
      Map<String, String> map = new HashMap<>();
      // NO_WRAP keeps the returned plaintext on a single line.
      map.put("strPlainText", Base64.encodeToString(plainText, Base64.NO_WRAP));
      worker.notifyResult(handler, ErrorCode.OK, map);
    }
  }
