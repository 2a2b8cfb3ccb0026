/*
 * Contract for wrapping a file output stream so data is encrypted and an input stream so data is
 * decrypted. Each method takes a raw key byte array.
 */
package ixravio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public interface StreamCipher {

   OutputStream encryptStream(FileOutputStream fos, byte[] key)
            throws IOException, GeneralSecurityException;

   InputStream decryptStream(InputStream is, byte[] key);

}
