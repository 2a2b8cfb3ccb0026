/*
 * Returns a new array of length random bytes drawn from the shared SecureRandom in
 * secureRandomHolder. A negative length throws.
 */
package ixravio;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
    public static final SecureRandomHolder secureRandomHolder = new SecureRandomHolder(7);

    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        ((SecureRandom) secureRandomHolder.get()).nextBytes(bytes);
        return bytes;
    }
}
