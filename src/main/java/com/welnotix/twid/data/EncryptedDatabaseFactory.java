/*
 * Builds a CertDbHelper on each get(). It takes a context, a NamingProvider and a ConfigStore from
 * the injected providers in that order, loads the sqlcipher native library, then constructs the
 * helper. Each cast throws ClassCastException if a provider returns another type.
 */
package com.welnotix.twid.data;

import android.content.Context;

import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.crypto.NamingProvider;

import ixravio.ValueProvider2;

public final class EncryptedDatabaseFactory implements ValueProvider2 {
    public final DataLoggerHolder dataLoggerHolder;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 namingProvider;
    public final ValueProvider2 keyProviderFactory;

    public EncryptedDatabaseFactory(DataLoggerHolder dataLoggerHolder, ValueProvider2 contextProvider, ValueProvider2 namingProvider, ValueProvider2 keyProviderFactory) {
        this.dataLoggerHolder = dataLoggerHolder;
        this.contextProvider = contextProvider;
        this.namingProvider = namingProvider;
        this.keyProviderFactory = keyProviderFactory;
    }

    @Override
    public Object get() {
        DataLoggerHolder dataLoggerHolder = this.dataLoggerHolder;
        Context context = (Context) contextProvider.get();
        NamingProvider provider = (NamingProvider) namingProvider.get();
        ConfigStore configStore = (ConfigStore) keyProviderFactory.get();

        // The result is unused; the call only throws NullPointerException when no DataLoggerHolder
        // was injected.
        dataLoggerHolder.getClass();

        // Runs before the helper is built and on every get(); System.loadLibrary ignores repeat
        // loads of a library already loaded by the same class loader.
        System.loadLibrary("sqlcipher");
        return new CertDbHelper(context, provider, configStore);
    }
}
