/*
 * Base class for checked exceptions that skip capturing a stack trace.
 */
package ixravio;

public abstract class StacklessException extends Exception {
   public static final boolean isSurefireRun = System.getProperty("surefire.test.class.path") != null;
   public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

   /**
    * Skipping the superclass call means the stack is never walked when one of these exceptions is
    * constructed.
    */
   @Override
   public final synchronized Throwable fillInStackTrace() {
      return null;
   }

   public StacklessException() {
   }

   public StacklessException(Throwable cause) {
      super(cause);
   }
}
