/*
 * Cipher contract over ByteBuffers: a buffer getter, a three-buffer transform and a two-buffer
 * update, both able to throw GeneralSecurityException.
 */
package ixravio;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface ByteBufferCipher {
    ByteBuffer getBuffer();

    void transform(ByteBuffer arg1, ByteBuffer arg2, ByteBuffer arg3) throws GeneralSecurityException;

    void update(ByteBuffer arg1, ByteBuffer arg2) throws GeneralSecurityException;
}
