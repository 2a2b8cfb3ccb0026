/*
 * Unchecked counterpart of TwidException with the same constructors except the one taking an
 * integer code, so callers need no throws clause.
 */
package com.welnotix.twid;

public class TwidRuntimeException extends RuntimeException {
    public TwidRuntimeException(String message) {
        super(message);
    }

    public TwidRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public TwidRuntimeException(Throwable cause) {
        super(cause);
    }

    public TwidRuntimeException() {
        super();
    }
}
