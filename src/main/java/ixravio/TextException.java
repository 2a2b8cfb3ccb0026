/*
 * A ConfigUpdateParseException that carries only a message string.
 */
package ixravio;

public final class TextException extends ConfigUpdateParseException {

    public TextException(String message) {
        super(message);
    }
}
