package ixravio;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * The implementation of {@code Aead} which uses a {@link ByteBufferKey} {@code primitives} to
 * determine the primitive for encryption and decryption. For encryption, the primary primitive is
 * used. For decryption, {@link PrefixedAead} uses the ciphertext's prefix to select the matching
 * primitives, then falls back to the primitives registered without a prefix.
 */
public final class PrefixedAead implements Aead {
  public PrefixedAead(final ByteBufferKey primitives) {
    this.primitiveSet = primitives;
    if (!primitives.holder.map.isEmpty()) {
      MetricsClient client = (MetricsClient) MetricsRegistry.GLOBAL.clientRef.get();
      if (client == null) {
        client = MetricsRegistry.DEFAULT_CLIENT;
      }
      AppUtilsKt.getKeysetInfo(primitives);
      // The monitors stay no-op even when a client is registered.
      this.encryptionMonitor = AppUtilsKt.sentinelKey;
      this.decryptionMonitor = AppUtilsKt.sentinelKey;
    } else {
      this.encryptionMonitor = AppUtilsKt.sentinelKey;
      this.decryptionMonitor = AppUtilsKt.sentinelKey;
    }
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    try {
      byte[] identifier = ((RequestParams) primitiveSet.primary).payload;
      byte[] output =
          Bytes.concat(
              identifier == null ? null : Arrays.copyOf(identifier, identifier.length),
              ((Aead) ((RequestParams) primitiveSet.primary).callback)
                  .encrypt(plaintext, associatedData));
      return output;
    } catch (GeneralSecurityException e) {
      throw e;
    }
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    // Ciphertexts of prefixed keys start with a 5-byte key identifier.
    if (ciphertext.length > 5) {
      byte[] prefix = Arrays.copyOf(ciphertext, 5);
      byte[] ciphertextNoPrefix =
          Arrays.copyOfRange(
              ciphertext, 5, ciphertext.length);
      for (RequestParams entry : primitiveSet.getEntriesFor(prefix)) {
        try {
          byte[] output = ((Aead) entry.callback).decrypt(ciphertextNoPrefix, associatedData);
          return output;
        } catch (GeneralSecurityException e) {
          ParametersFactory.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
        }
      }
    }
    for (RequestParams entry : primitiveSet.getEntriesFor(CommonUtils2.EMPTY_BYTES)) {
      try {
        byte[] output = ((Aead) entry.callback).decrypt(ciphertext, associatedData);
        return output;
      } catch (GeneralSecurityException e) {
      }
    }
    throw new GeneralSecurityException("decryption failed");
  }

  public final ByteBufferKey primitiveSet;
  public final ComponentFactory3 encryptionMonitor;
  public final ComponentFactory3 decryptionMonitor;
}
