package com.welnotix.mid.cert;

import com.welnotix.twid.client.ErrorCode;

/** The certificate client's codes the certificate tasks act on. */
public final class CertErrors {
    public static final String WRONG_PIN = ErrorCode.PASSWORD_INVALID.code();
    /** The key was erased after too many wrong PINs (5073, locked, is tested beside it). */
    public static final String CERT_LOCKED = ErrorCode.KEY_ERASED.code();
    public static final String NO_CERT = ErrorCode.CERT_NOT_FOUND.code();

    private CertErrors() {
    }
}
