/*
 * Obtains an object for an algorithm name from a given Provider, typed only as Object.
 */
package ixravio;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
