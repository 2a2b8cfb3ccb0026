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

    /**
     * A failure of the certificate library with its result code, e.g. "twca lib MakeCSR 失敗: 36868".
     */
    public TwidException(String message, int code) {
        super(message + ": " + code);
    }

    public TwidException(Throwable cause) {
        super(cause);
    }

    public TwidException() {
        super();
    }
}
