/*
 * Wraps another provider: each get() takes the delegate's value, casts it to CertDatabase and
 * returns a new DataStoreProvider built on it.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.data.CertDatabase;

import ixravio.ValueProvider2;

public final class CryptoServiceProvider implements ValueProvider2 {
    public final ValueProvider2 delegate;

    public CryptoServiceProvider(ValueProvider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return new DataStoreProvider((CertDatabase) delegate.get());
    }
}
