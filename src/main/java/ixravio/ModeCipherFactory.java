/*
 * Cipher base built from key bytes whose createEngine makes a CipherEngine from the given bytes
 * and int, passing 0 as the last argument when mode is 0 and 1 for any other mode.
 */
package ixravio;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ModeCipherFactory
        extends CipherBase {
    public final int mode;

    public ModeCipherFactory(byte[] bArr, int i
    ) throws GeneralSecurityException {
        super(bArr);
        this.mode = i;
    }

    @Override
    public final CipherEngine createEngine(int i, byte[] bArr) throws InvalidKeyException {
        switch (this.mode) {
            case 0:
            return new CipherEngine(bArr, i, 0);


            default:
            return new CipherEngine(bArr, i, 1);
        }
    }
}
