/*
 * Chainable sink for string and boolean values. Each add returns an appender and may throw
 * IOException.
 */
package ixravio;

import java.io.IOException;

public interface ValueAppender {
   ValueAppender add(String value) throws IOException;

   ValueAppender add(boolean value) throws IOException;
}
