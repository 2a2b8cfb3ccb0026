package com.welnotix.twid.client;

import java.nio.charset.StandardCharsets;

/**
 * The item a biometric prompt unlocked, as the answer of loadItemByBio.
 */
public final class BiometricAuthResult extends Response2 {
    public BiometricAuthResult(byte[] item) {
        data.put("data", new String(item, StandardCharsets.UTF_8));
    }
}
