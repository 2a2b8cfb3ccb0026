package com.welnotix.twid.crypto;

/**
 * The module the key-material providers belong to; its providers are the Provide*Factory classes.
 */
public final class CryptoModule {
}
