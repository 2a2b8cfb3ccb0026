/*
 * Unchecked Error carrying a message, optionally with a cause.
 */
package ixravio;

public final class FormsError extends Error {
    public FormsError(String str) {
        super(str);
    }

    public FormsError(String str, Throwable th) {
        super(str, th);
    }
}
