package com.welnotix.twid.data;

/**
 * A failure of the certificate database: a missing row, or a field that can't be stored or read.
 */
public class DataException extends Exception {

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
