package com.welnotix.twid.crypto;

/**
 * The certificate library component that TwcaCrypto works through (TwcaCryptoProvider).
 */
public interface TwcaComponent {
}
