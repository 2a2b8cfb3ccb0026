/*
 * Contract for turning a byte array into another, keyed by an int id, which may throw
 * GeneralSecurityException.
 */
package ixravio;

import java.security.GeneralSecurityException;

public interface Transformer {
    byte[] transform(int id, byte[] payload) throws GeneralSecurityException;
}
