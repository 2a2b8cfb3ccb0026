/*
 * Unchecked exception that carries a message and a cause.
 */
package ixravio;

public final class WrappedException
   extends RuntimeException {
   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }

}
