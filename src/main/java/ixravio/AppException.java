/*
 * Exception type for app errors, optionally carrying a message, built on MessageException.
 */
package ixravio;

public final class AppException extends MessageException {

    public AppException(String msg) {
        super(msg);
    }

    public AppException() {
    }
}
