/*
 * Builds a CertDatabase on each get() from a CertDbHelper, a key provider and a NamingProvider,
 * fetched in that order from the injected providers. The key provider is read as ConfigStore but
 * cast to DeviceKeyProvider, so any other ConfigStore implementation fails with
 * ClassCastException.
 */
package com.welnotix.twid.data;

import com.welnotix.twid.crypto.DeviceKeyProvider;
import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.crypto.NamingProvider;

import ixravio.ValueProvider2;

public final class RepositoryFactory implements ValueProvider2 {

    public final DataLoggerHolder dataLoggerHolder;
    public final ValueProvider2 databaseFactory;
    public final ValueProvider2 keyProvider;
    public final ValueProvider2 namingProvider;

    public RepositoryFactory(DataLoggerHolder dataLoggerHolder,
                      ValueProvider2 databaseFactory,
                      ValueProvider2 keyProvider,
                      ValueProvider2 namingProvider) {
        this.dataLoggerHolder = dataLoggerHolder;
        this.databaseFactory = databaseFactory;
        this.keyProvider = keyProvider;
        this.namingProvider = namingProvider;
    }

    @Override
    public Object get() {
        DataLoggerHolder dataLoggerHolder = this.dataLoggerHolder;
        CertDbHelper certDbHelper = (CertDbHelper) this.databaseFactory.get();
        ConfigStore configStore = (ConfigStore) this.keyProvider.get();
        NamingProvider naming = (NamingProvider) this.namingProvider.get();
        // The result is unused; the call only throws NullPointerException when no DataLoggerHolder
        // was injected.
        dataLoggerHolder.getClass();
        return new CertDatabase(certDbHelper, (DeviceKeyProvider) configStore, naming);
    }
}
