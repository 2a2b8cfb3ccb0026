package com.welnotix.twid.cert;

/**
 * The module the client's settings are provided from; CertCheckingSupplier is its provider.
 */
public final class CertChecker {
}
