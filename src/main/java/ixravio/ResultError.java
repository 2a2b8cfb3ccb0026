package ixravio;

/**
 * A result code with its message, as the certificate client and the mobile-ID SDK report them
 * (com.welnotix.twid.client.ErrorCode, com.welnotix.mid.core.Errno).
 */
public interface ResultError {
    String code();

    String msg();
}
