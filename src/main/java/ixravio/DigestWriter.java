/*
 * Callback that writes its data into a given MessageDigest.
 */
package ixravio;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface DigestWriter {
    void update(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
