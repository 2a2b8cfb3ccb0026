package ixravio;

import com.welnotix.twid.TwidException;

/**
 * A failure of the certificate library; its message holds the library's result code when one is
 * given.
 */
public class CryptoException extends TwidException {

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, int code) {
        super(message, code);
    }
}
