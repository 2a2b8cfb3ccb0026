/*
 * Provides a ClassCastException subtype that carries only a message string.
 */
package ixravio;

public final class InvalidCastFailure extends ClassCastException {
    public InvalidCastFailure(String str) {
        super(str);
    }
}
