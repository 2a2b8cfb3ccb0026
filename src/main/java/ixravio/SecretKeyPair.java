/*
 * Pairs an encryption key with a MAC key; equality, hashing and the string form all depend on both
 * keys.
 */
package ixravio;

import android.util.Base64;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds an encryption key and a MAC key.
 */
public final class SecretKeyPair {
  public final SecretKey encryptionKey;
  public final SecretKey macKey;

  /**
   * The MAC key must be a SecretKeySpec, while the encryption key may be any SecretKey.
   */
  public SecretKeyPair(SecretKey encryptionKey, SecretKeySpec macKey) {
    this.encryptionKey = encryptionKey;
    this.macKey = macKey;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SecretKeyPair that = (SecretKeyPair) o;

    // Both keys must be equal. The MAC key is compared first, and each comparison uses that key's
    // own equals.
    if (!macKey.equals(that.macKey)) {
      return false;
    }
    return encryptionKey.equals(that.encryptionKey);
  }

  @Override
  public final int hashCode() {
    // Adds 31 to the first hash before the usual multiply-by-31 step. For example, hashes 2 and 5
    // give (2+31)*31+5 = 1028.
    int result = encryptionKey.hashCode() + 31;
    result = 31 * result + macKey.hashCode();
    return result;
  }

  /**
   * Returns both keys Base64 encoded, separated by a colon.
   */
  @Override
  public final String toString() {
    return Base64.encodeToString(encryptionKey.getEncoded(), Base64.NO_WRAP) + ":"
        + Base64.encodeToString(macKey.getEncoded(), Base64.NO_WRAP);
  }
}
