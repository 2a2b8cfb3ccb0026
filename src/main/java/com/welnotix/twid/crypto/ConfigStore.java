package com.welnotix.twid.crypto;

/**
 * The key material the certificate store is built with: it wraps key passwords under the device
 * key or the raw key. DeviceKeyProvider is the one the program makes.
 */
public interface ConfigStore {
    String encryptWithDeviceKey(String value, int version);

    String encryptWithRawKey(String value);
}
