/*
 * A single shared factory whose get() still builds a new NamingProvider, calling loadNativeLibrary
 * again, on every call.
 */
package com.welnotix.twid.crypto;

import ixravio.ValueProvider2;

public final class NamingProviderFactory implements ValueProvider2 {
    public static final NamingProviderFactory INSTANCE = new NamingProviderFactory();

    @Override
    public Object get() {
        return new NamingProvider();
    }
}
