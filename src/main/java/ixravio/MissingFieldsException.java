/*
 * Unchecked exception stating, with one fixed message, that required fields were missing.
 */
package ixravio;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
