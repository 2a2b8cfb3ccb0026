/*
 * Rebuilds an RSA private key from a Base64 key set that is encrypted with a key derived from the
 * twidKey string and from values read from the native naming provider. The decrypted blob has a
 * magic header, a key-size field and eight big-endian integers. These are read in order into an
 * RSAPrivateCrtKeySpec. nativeLib must be assigned before any call.
 */
package com.welnotix.twid.crypto;

import android.util.Base64;

import com.welnotix.TWCANamingMembers;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateCrtKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.ResultKt;
import com.welnotix.twid.TwidException;

@SuppressWarnings("WeakerAccess")
public abstract class KeySetParser {

  /** Native library wrapper; must be set before a key set can be decoded. */
  public static NamingProvider nativeLib;

  public static PrivateKey decodePrivateKey(String base64EncodedKeySet,
                                            String twidKey) throws TwidException {
    if (nativeLib == null) {
      throw new IllegalStateException("missing native crypto lib");
    }

    // hash the key string
    byte[] hash = CryptoUtils.sha1(HexUtils.toUtf8Bytes(twidKey));
    // 24-byte cipher key: bytes 0 to 19 hold the 20-byte SHA-1 hash of twidKey, and bytes 20 to 23
    // hold the first four UTF-8 bytes of the provider's M4 string.
    byte[] keyBuffer = new byte[8 * 3];
    System.arraycopy(hash, 0, keyBuffer, 0, 20);

    TWCANamingMembers members = nativeLib.namingMembers;
    if (members == null) {
      throw new IllegalStateException("lib \u672a\u521d\u59cb\u5316");
    }
    String m1 = members.getM4();
    // Needs at least four UTF-8 bytes in m1, or arraycopy throws.
    System.arraycopy(HexUtils.toUtf8Bytes(m1), 0, keyBuffer, 20, 4);

    members = nativeLib.namingMembers;
    if (members == null) {
      throw new IllegalStateException("lib \u672a\u521d\u59cb\u5316");
    }
    byte[] iv = members.getM6(8);

    // The decrypted length equals the input length, because the cipher is created with no padding,
    // so the input must be a whole number of cipher blocks.
    byte[] keySetBytes = Base64.decode(base64EncodedKeySet, Base64.DEFAULT);
    final int keySetLength = keySetBytes.length;

    // decrypt keyset
    byte[] plain;
    try {
      // The algorithm name and the transformation are stored Base64-encoded and decoded at run
      // time.
      String keyAlgorithm = new String(Base64.decode("REVTZWRl", Base64.DEFAULT));
      SecretKeySpec key = new SecretKeySpec(keyBuffer, keyAlgorithm);

      String transformation = new String(Base64.decode("REVTZWRlL0NCQy9Ob1BhZGRpbmc=", Base64.DEFAULT));
      Cipher cipher = Cipher.getInstance(transformation, CryptoUtils.bouncyCastleProvider);
      cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));

      plain = cipher.doFinal(keySetBytes, 0, keySetLength);
    } catch (Exception ex) {
      throw new TwidException("doDesDec error", ex);
    }

    int pos;
    int len;

    // The magic chooses the layout. "TWCA" adds nothing to each field size. "CATW" adds 5 bytes to
    // every field after the header.
    String plainMagicCI = new String(plain, 0, 4, Charset.forName("UTF-8"));
    if ("TWCA".equals(plainMagicCI)) {
      pos = 0;
    } else if ("CATW".equals(plainMagicCI)) {
      pos = 5;
    } else {
      throw new TwidException("Invalid KeySet header");
    }

    if (8 > plain.length) {
      throw new IllegalArgumentException("source out of bound");
    }
    // key size field (bytes 4..7), divided by 8
    long keyLength = (long) ((plain[4] << 24) + (plain[5] << 16) + (plain[6] << 8) + plain[7]) / 8;
    len = keyLength > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) keyLength;
    int qlen = len / 2;

    // buffer
    byte[] buffer = new byte[len + pos];

    // layout: magic(4) key size(4) E N P Q DP DQ CRT D
    BigInteger e = ResultKt.readBigInteger(8, pos + 4, plain, buffer);
    int offset = pos + 12;
    int size = addSaturated(len, pos);
    BigInteger n = ResultKt.readBigInteger(offset, size, plain, buffer);
    offset += size;
    size = addSaturated(qlen, pos);
    BigInteger p = ResultKt.readBigInteger(offset, size, plain, buffer);
    offset += size;
    size = addSaturated(qlen, pos);
    BigInteger q = ResultKt.readBigInteger(offset, size, plain, buffer);
    offset += size;
    size = addSaturated(qlen, pos);
    BigInteger dp = ResultKt.readBigInteger(offset, size, plain, buffer);
    offset += size;
    size = addSaturated(qlen, pos);
    BigInteger dq = ResultKt.readBigInteger(offset, size, plain, buffer);
    offset += size;
    size = addSaturated(qlen, pos);
    BigInteger crt = ResultKt.readBigInteger(offset, size, plain, buffer);
    offset += size;
    BigInteger dd = ResultKt.readBigInteger(offset, addSaturated(len, pos), plain, buffer);

    // The constructor takes modulus, public exponent, private exponent, P, Q, DP, DQ and the CRT
    // coefficient, in that order.
    RSAPrivateCrtKeySpec keySpec =
        new RSAPrivateCrtKeySpec(n, e, dd, p, q, dp, dq, crt);

    KeyFactory keyFactory;
    try {
      keyFactory = KeyFactory.getInstance("RSA");
      return keyFactory.generatePrivate(keySpec);
    } catch (Exception ex) {
      // Any failure from the key factory, including inconsistent parameters, is reported as a
      // TwidException.
      throw new TwidException("Invalid KeySet key parameters");
    }
  }

  /** Saturated add. */
  public static int addSaturated(int a, int b) {
    // Widening to long keeps the sum from wrapping. For example, addSaturated(Integer.MAX_VALUE,
    // 5) returns Integer.MAX_VALUE rather than a negative number. Only the upper bound is clamped.
    long sum = (long) a + b;
    return sum > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) sum;
  }
}
