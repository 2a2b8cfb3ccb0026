/*
 * Encrypts stream segments with AES in CTR mode and appends a truncated HMAC tag to each one.
 * Every instance draws a random salt and nonce prefix and stores them in a header. It derives
 * separate AES and MAC keys from that salt and the associated data with HKDF. The two segment
 * methods are synchronized, so each segment gets its own counter value, and that value goes into
 * the segment's IV.
 */
package ixravio;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StreamingAesCtrHmac implements ByteBufferCipher {
    public final Cipher cipher;
    /**
     * Counts the segments processed so far. It is advanced before encryption, so a segment whose
     * encryption throws still uses up its counter value.
     */
    public long counter;
    public final SecretKeySpec encryptionKey;
    public final ByteBuffer header;
    public final Mac mac;
    public final SecretKeySpec macKey;
    public final byte[] nonce;
    public final HashPrimitive params;

    @Override
    public final synchronized void update(ByteBuffer byteBuffer, ByteBuffer byteBuffer2) throws GeneralSecurityException {
        int position = byteBuffer2.position();
        // The segment IV comes from the nonce prefix and the current counter. Here the last
        // argument is true, while transform passes false.
        byte[] i = HashPrimitive.nonceForSegment(this.params, this.nonce, this.counter, true);
        // Mode 1 is Cipher.ENCRYPT_MODE. The cipher is initialised again for every segment because
        // each segment has its own IV.
        this.cipher.init(1, this.encryptionKey, new IvParameterSpec(i));
        this.counter++;
        this.cipher.doFinal(byteBuffer, byteBuffer2);
        // The saved start position and the flipped duplicate limit the MAC input to exactly the
        // ciphertext written by this call. For example, with a start position of 16 and the output
        // now at position 80, the MAC covers bytes 16 to 79.
        ByteBuffer duplicate = byteBuffer2.duplicate();
        ((Buffer) duplicate).flip();
        ((Buffer) duplicate).position(position);
        this.mac.init(this.macKey);
        // The MAC covers the segment IV and then the ciphertext, so a segment moved to a different
        // position fails verification.
        this.mac.update(i);
        this.mac.update(duplicate);
        // Only the first tagSizeInBytes bytes of the MAC are written, right after the ciphertext.
        // The output buffer needs room for the ciphertext plus the tag, or put throws.
        byteBuffer2.put(this.mac.doFinal(), 0, this.params.tagSizeInBytes);
    }

    public StreamingAesCtrHmac(HashPrimitive params, byte[] associatedData) throws GeneralSecurityException {
        this.params = params;
        this.counter = 0L;
        this.cipher = (Cipher) CryptoEngine.CIPHER.provider.getInstance("AES/CTR/NoPadding");
        params.getClass();
        EngineProvider macProvider = CryptoEngine.MAC.provider;
        String macAlgorithm = params.macAlgorithm;
        this.mac = (Mac) macProvider.getInstance(macAlgorithm);
        this.counter = 0L;
        int keySize = params.keySizeInBytes;
        // The salt is as long as the AES key.
        byte[] salt = RandomBytes.generate(keySize);
        this.nonce = RandomBytes.generate(7);
        // Header: length byte, salt, nonce prefix
        this.header = ByteBuffer.allocate(params.getHeaderLength());
        this.header.put((byte) params.getHeaderLength());
        this.header.put(salt);
        this.header.put(this.nonce);
        ((Buffer) this.header).flip();
        // HKDF produces keySize + 32 bytes. With keySize 16, the output is 48 bytes: bytes 0 to 15
        // become the AES key and bytes 16 to 47 become the MAC key.
        byte[] keyMaterial = KeyDerivation.computeHkdf(params.hkdfAlgorithm, params.inputKeyMaterial, salt, associatedData, keySize + 32);
        this.encryptionKey = new SecretKeySpec(keyMaterial, 0, keySize, "AES");
        this.macKey = new SecretKeySpec(keyMaterial, keySize, 32, macAlgorithm);
    }

    @Override
    public final synchronized void transform(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3) throws GeneralSecurityException {
        int position = byteBuffer3.position();
        byte[] i = HashPrimitive.nonceForSegment(this.params, this.nonce, this.counter, false);
        this.cipher.init(1, this.encryptionKey, new IvParameterSpec(i));
        this.counter++;
        // The two input buffers are encrypted in order as a single segment. update handles the
        // first buffer and doFinal the second, and both write one after the other into the same
        // output.
        this.cipher.update(byteBuffer, byteBuffer3);
        this.cipher.doFinal(byteBuffer2, byteBuffer3);
        ByteBuffer duplicate = byteBuffer3.duplicate();
        ((Buffer) duplicate).flip();
        ((Buffer) duplicate).position(position);
        this.mac.init(this.macKey);
        this.mac.update(i);
        this.mac.update(duplicate);
        byteBuffer3.put(this.mac.doFinal(), 0, this.params.tagSizeInBytes);
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Each call returns a new read-only view starting at the header's first byte, so a caller
        // cannot change the header or move its position.
        return this.header.asReadOnlyBuffer();
    }
}
