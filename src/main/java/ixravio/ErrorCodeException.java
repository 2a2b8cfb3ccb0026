/*
 * Exception that carries a numeric error code alongside a required non-empty message.
 */
package ixravio;

import com.google.android.gms.common.internal.Preconditions;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, int errorCode) {
        // checkNotEmpty throws IllegalArgumentException for a null or empty message, so no
        // instance exists without one.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Exception cause) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        // Fixed code for failures wrapping another exception
        this.errorCode = 13;
    }
}
