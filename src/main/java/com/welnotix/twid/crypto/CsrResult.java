package com.welnotix.twid.crypto;

/**
 * A new key's certificate request (Base64 DER) and its key set, protected by the key password.
 */
public final class CsrResult {
    public String csr;
    public String keySet;
}
