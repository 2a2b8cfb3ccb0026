/*
 * Gives each thread its own Mac, created on that thread's first get for the engine's algorithm and
 * initialized with its key, since a Mac instance is not thread-safe. Setup failures surface as
 * IllegalStateException wrapping the GeneralSecurityException.
 */
package ixravio;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {

    public final HmacMacEngine macParams;

    public MacThreadLocal(HmacMacEngine hmacMacEngine) {
        this.macParams = hmacMacEngine;
    }

    @Override
    public final Object initialValue() {
        HmacMacEngine hmacMacEngine = this.macParams;
        try {
            Mac mac = (Mac) PlatformSelector.secondary.impl.getInstance((String) hmacMacEngine.algorithm);
            mac.init((Key) hmacMacEngine.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
