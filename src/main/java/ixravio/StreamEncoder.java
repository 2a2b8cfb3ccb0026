/*
 * Encoders named by getId that write data to a buffered output stream and return a boolean result.
 */
package ixravio;

import java.io.BufferedOutputStream;

public interface StreamEncoder {
   String getId();

   boolean encodeTo(Object data, BufferedOutputStream out);
}
