/*
 * Hands out one shared instance with an empty stack trace, except when
 * StacklessException.isSurefireRun is set, where each call builds a new one.
 */
package ixravio;

public final class LightweightException extends StacklessException {
    public static final LightweightException sharedInstance = new LightweightException();

    static {
        sharedInstance.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }

    public static LightweightException getInstance() {
        return StacklessException.isSurefireRun ? new LightweightException() : sharedInstance;
    }
}
