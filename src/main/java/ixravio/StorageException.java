/*
 * Checked exception for storage failures, with or without a cause.
 */
package ixravio;

public final class StorageException extends Exception {
   public StorageException(String message) {
      super(message);
   }

   public StorageException(String message, Throwable cause) {
      super(message, cause);
   }
}
