/*
 * Supplies a new DeviceKeyProvider on each get(), casting the context and NamingProvider taken
 * from the two injected providers, so lazily loaded device keys are never shared between results.
 */
package com.welnotix.twid.crypto;

import android.content.Context;

import ixravio.ValueProvider2;

public final class KeyProviderFactory implements ValueProvider2 {

    public final ValueProvider2 contextFactory;
    public final ValueProvider2 namingProviderFactory;

    public KeyProviderFactory(ValueProvider2 contextFactory, ValueProvider2 namingProviderFactory) {
        this.contextFactory = contextFactory;
        this.namingProviderFactory = namingProviderFactory;
    }

    @Override
    public Object get() {
        return new DeviceKeyProvider((Context) contextFactory.get(), (NamingProvider) namingProviderFactory.get());
    }
}
