package com.welnotix.twid;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class TwidException extends Exception {
    public TwidException(String message) {
        super(message);
    }

    public TwidException(String message, Throwable cause) {
        super(message, cause);
    }

    public TwidException(Throwable cause) {
        super(cause);
    }

    public TwidException() {
        super();
    }
}
