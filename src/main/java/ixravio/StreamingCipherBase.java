/*
 * Supplies the stream wrapping for streaming ciphers. Subclasses provide the header length,
 * segment sizes, overhead, header parameters and per-header key derivation. decryptStream and
 * encryptStream pass this object, together with the source stream and the associated data, to
 * DecryptingStream or EncryptingStream.
 */
package ixravio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/**
 * Superclass for streaming cipher implementations.
 */
public abstract class StreamingCipherBase implements StreamCipher {

  public abstract int getHeaderLength();

  public abstract int getCiphertextSegmentSize();

  public abstract int getPlaintextSegmentSize();

  public abstract int getCiphertextOverhead();

  public abstract KeyDerivationParams createHeaderParams();

  /**
   * Returns a ByteBufferCipher built from the given header bytes; failures surface as
   * GeneralSecurityException.
   */
  public abstract ByteBufferCipher deriveKey(byte[] header) throws GeneralSecurityException;

  @Override
  public final InputStream decryptStream(final InputStream ciphertextSource, byte[] associatedData) {
    return new DecryptingStream(this, ciphertextSource, associatedData);
  }

  @Override
  public final OutputStream encryptStream(FileOutputStream ciphertextSource, byte[] associatedData)
      throws IOException, GeneralSecurityException {
    return new EncryptingStream(this, ciphertextSource, associatedData);
  }
}
