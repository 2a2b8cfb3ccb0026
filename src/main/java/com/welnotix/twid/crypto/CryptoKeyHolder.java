package com.welnotix.twid.crypto;

import java.security.Provider;

import ixravio.CryptoUtils;

/**
 * The JCA provider TwcaCrypto parses certificates and signs with: Bouncy Castle.
 */
public final class CryptoKeyHolder {
    public static CryptoKeyHolder instance;
    public final Provider provider = CryptoUtils.bouncyCastleProvider;
}
