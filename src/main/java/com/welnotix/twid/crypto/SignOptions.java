package com.welnotix.twid.crypto;

/**
 * How TwcaCrypto signs: hashAlgorithm 0 is SHA-1 and any other value SHA-256; a detached PKCS#7
 * leaves the content out of the signed data.
 */
public final class SignOptions {
    public int hashAlgorithm;
    public boolean detached;
}
