/*
 * An exception type that carries only a message, handed to ApiExceptionBase.
 */
package ixravio;

public final class ApiException extends ApiExceptionBase {

    public ApiException(String message) {
        super(message);
    }
}
