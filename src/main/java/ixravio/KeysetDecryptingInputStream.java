/*
 * Decrypts a stream whose key is not known in advance by trying each entry of keysetHandle in
 * turn. The first read with a non-zero length runs the search. Each entry's StreamCipher wraps
 * sourceStream, and the first wrapper that yields bytes becomes decryptedStream, which serves
 * every later read. A failed candidate rewinds sourceStream with reset before the next entry is
 * tried, so sourceStream must support mark and reset. The search runs at most once; after it
 * fails, every later non-empty read throws.
 */
package ixravio;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.List;

public final class KeysetDecryptingInputStream extends InputStream {
    public InputStream sourceStream;
    public byte[] associatedData;
    public ByteBufferKey keysetHandle;
    public InputStream decryptedStream;
    public boolean keySearchStarted;

    public final boolean markSupported() {
        return false;
    }

    public final synchronized void close() throws IOException {
        sourceStream.close();
    }

    public final synchronized int read() throws IOException {
        byte[] buffer = new byte[1];
        // Delegates to the bulk read. The mask maps the signed byte into 0..255, so a data byte is
        // never confused with -1.
        if (read(buffer) == 1) {
            return buffer[0] & 0xFF;
        } else {
            return -1;
        }
    }

    public final synchronized int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    public final synchronized int available() throws IOException {
        // Reports 0 until a key has matched.
        if (this.decryptedStream == null) {
            return 0;
        } else {
            return this.decryptedStream.available();
        }
    }

    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length read returns early and does not start the key search.
        if (length == 0) {
            return 0;
        }

        if (this.decryptedStream != null) {
            return this.decryptedStream.read(buffer, offset, length);
        }

        if (this.keySearchStarted) {
            throw new IOException("No matching key found for the ciphertext in the stream.");
        }

        this.keySearchStarted = true;
        int bytesRead;

        for (RequestParams2 decParams : (List<RequestParams2>) keysetHandle.getEntries(CommonUtils2.emptyBytes)) {
            try {
                InputStream candidateDecryptedStream = ((StreamCipher) decParams.callback).decryptStream(sourceStream, associatedData);
                bytesRead = candidateDecryptedStream.read(buffer, offset, length);

                // Only a count of exactly 0 rejects a candidate here; -1 is accepted. The
                // IOException thrown here is caught below, just like a decryption failure.
                if (bytesRead == 0) {
                    throw new IOException("Could not read bytes from the ciphertext stream");
                }

                this.decryptedStream = candidateDecryptedStream;
                // Moves the mark to the current position with a zero read limit, because no rewind
                // is needed once a key has matched.
                this.sourceStream.mark(0);
                return bytesRead;
            } catch (IOException | GeneralSecurityException e) {
                // Rewinds to the last mark so the next entry reads the same ciphertext bytes.
                this.sourceStream.reset();
            }
        }
        throw new IOException("No matching key found for the ciphertext in the stream.");
    }
}
