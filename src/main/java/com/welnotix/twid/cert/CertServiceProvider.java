/*
 * Supplies CertService instances. Each get call fetches the config, database and ConfigStore from
 * their providers and builds a new CertService, which registers itself on the shared EventBus in
 * its constructor. The ConfigStore must also be a DeviceKeyProvider, because CertService casts it
 * to one.
 */
package com.welnotix.twid.cert;

import ixravio.ValueProvider2;

import com.welnotix.twid.config.AppConfig;
import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.data.CertDatabase;

public final class CertServiceProvider implements ValueProvider2
{
    public final ValueProvider2 appConfigProvider;
    public final ValueProvider2 dbProvider;
    public final ValueProvider2 cryptoProvider;
    
    public CertServiceProvider(ValueProvider2 appConfigProvider, ValueProvider2 dbProvider, ValueProvider2 cryptoProvider)
    {
        this.appConfigProvider = appConfigProvider;
        this.dbProvider = dbProvider;
        this.cryptoProvider = cryptoProvider;
    }

    @Override
    public final Object get()
    {
        AppConfig appConfig = (AppConfig) this.appConfigProvider.get();
        CertDatabase db = (CertDatabase) this.dbProvider.get();
        ConfigStore configStore = (ConfigStore) this.cryptoProvider.get();
        return new CertService(db, configStore);
    }
    
}
