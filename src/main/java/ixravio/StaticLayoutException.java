/*
 * Checked exception for StaticLayout setup failures, wrapping the cause and building its message
 * with FormHelpers.
 */
package ixravio;

public final class StaticLayoutException extends Exception {
    public StaticLayoutException(Exception exc) {
        super(FormHelpers.appendErrorMessage(exc, new StringBuilder("Error thrown initializing StaticLayout ")), exc);
    }
}
