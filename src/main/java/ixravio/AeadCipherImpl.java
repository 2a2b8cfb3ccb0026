/*
 * Encrypts with a random IV through an AesCtrCipher and appends a tag from the mac object. Decrypt
 * splits the tag back off, passes it with the rebuilt MAC input to the mac object, then strips the
 * IV and reverses the cipher. Both directions build the MAC input the same way: associated data,
 * then IV plus ciphertext, then the associated-data length in bits as 8 big-endian bytes. params
 * must be an AesCtrCipher, or the casts throw ClassCastException.
 */
package ixravio;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypt-then-MAC: output is iv || ciphertext || tag, the tag covering
 * associated data, iv || ciphertext and the associated data bit length.
 */
public final class AeadCipherImpl
implements AeadCipher {
    public final AesKeyProto params;
    public final AeadCipher2 mac;
    /**
     * Length in bytes of the tag at the end of each ciphertext; decrypt splits its input with it,
     * so it has to equal the length that mac.encrypt returns.
     */
    public final int tagSize;

    public AeadCipherImpl(AesKeyProto aesKeyProto, AeadCipher2 aeadCipher2, int n) {
        this.params = aesKeyProto;
        this.mac = aeadCipher2;
        this.tagSize = n;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        AesCtrCipher cipher = (AesCtrCipher)this.params;
        int length = plaintext.length;
        int ivSize = cipher.ivSize;
        // Caps the plaintext so its length plus ivSize still fits an int array size; with a
        // 16-byte IV the limit is 2147483631 bytes.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (length > maxLength) {
            throw new GeneralSecurityException(StringConcat.concat(maxLength, "plaintext length can not exceed "));
        }
        byte[] ciphertext = new byte[plaintext.length + ivSize];
        byte[] iv = SecureRandomUtil.randomBytes(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        // The IV was already copied to the front, so the cipher writes from offset ivSize, right
        // after it.
        cipher.transform(plaintext, 0, plaintext.length, ciphertext, cipher.ivSize, iv, true);
        // Null associated data is treated as empty, so null and an empty array give the same tag.
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // The trailing 8 bytes hold the bit length; for example, 5 bytes of associated data gives
        // 40, written as 00 00 00 00 00 00 00 28.
        byte[] macInput = ByteArrays.concat(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8));
        return ByteArrays.concat(ciphertext, this.mac.encrypt(macInput));
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        int tagSize = this.tagSize;
        if (length < tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] encrypted = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[] macInput = ByteArrays.concat(associatedData, encrypted, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8));
        // The tag and the MAC input go to the mac object before any decryption is done.
        this.mac.setKeyAndIv(tag, macInput);
        AesCtrCipher cipher = (AesCtrCipher)this.params;
        int encryptedLength = encrypted.length;
        int ivSize = cipher.ivSize;
        // Together with the tag check, any input shorter than tagSize + ivSize is rejected; input
        // of exactly that length decrypts to an empty array.
        if (encryptedLength < ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = new byte[ivSize];
        System.arraycopy(encrypted, 0, iv, 0, ivSize);
        int offset = cipher.ivSize;
        byte[] plaintext = new byte[encrypted.length - offset];
        cipher.transform(encrypted, offset, encrypted.length - offset, plaintext, 0, iv, false);
        return plaintext;
    }
}
