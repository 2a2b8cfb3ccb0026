/*
 * Encrypts or decrypts byte ranges under one AES key, using the cipher returned by CIPHER_HOLDER.
 * The constructor checks the provider, the key length and the IV size once. transform then widens
 * the caller's IV to a full block, sets the cipher up for the requested direction, and requires
 * the output length to equal the input length.
 */
package ixravio;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher implements AesKeyProto {
    public static final CipherHolder CIPHER_HOLDER = new CipherHolder(0);

    public final SecretKeySpec keySpec;
    public final int ivSize;
    public final int blockSize;

    public AesCtrCipher(final byte[] key, int ivSize) throws GeneralSecurityException {
        // Construction fails unless ProviderUtils.isFipsBuild(2) returns true.
        if (!ProviderUtils.isFipsBuild(2)) {
            throw new GeneralSecurityException("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
        }

        KeyLengthValidator.validateKeyLength(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        blockSize = ((Cipher) CIPHER_HOLDER.get()).getBlockSize();
        // AES blocks are 16 bytes, so the accepted IV sizes are 12 to 16.
        if (ivSize < 12 || ivSize > blockSize) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.ivSize = ivSize;
    }

    public final void transform(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) throws GeneralSecurityException {
        Cipher cipher = (Cipher) CIPHER_HOLDER.get();
        // Bytes past ivSize stay zero: with a 12-byte IV, bytes 12 to 15 of the block start at
        // zero.
        byte[] ivbuf = new byte[blockSize];
        System.arraycopy(iv, 0, ivbuf, 0, ivSize);
        IvParameterSpec ivSpec = new IvParameterSpec(ivbuf);
        SecretKeySpec secretKeySpec = this.keySpec;
        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
        }
        // output needs inputLength free bytes from outputOffset, and iv must hold at least ivSize
        // bytes.
        int stored = cipher.doFinal(input, inputOffset, inputLength, output, outputOffset);
        int processed = inputLength;
        if (stored != processed) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
    }
}
