/*
 * Builds the providers of the certificate client's services, and getCrypto assembles a TwidCrypto
 * from their values. Each provider is made from ones assigned before it, so the constructor's
 * order follows the dependencies: context, then the naming provider, then the device key and TWCA
 * component, then the database, config, certificate service and cache. The constructor ends by
 * building the naming provider and TWCA component at once and storing them in static fields of
 * KeySetParser and TwcaCrypto.
 */
package com.welnotix.twid.config;

import android.content.Context;

import com.welnotix.twid.cert.CertCache;
import com.welnotix.twid.cert.CertChecker;
import com.welnotix.twid.cert.CertCheckingSupplier;
import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.cert.CertServiceProvider;
import com.welnotix.twid.cert.ImportCertTaskProvider;
import com.welnotix.twid.client.CheckedContextHelperProvider;
import com.welnotix.twid.client.CheckedDataStoreProvider;
import com.welnotix.twid.client.ContextProviderFactory;
import com.welnotix.twid.client.CryptoServiceProvider;
import com.welnotix.twid.client.InjectedServiceProvider;
import com.welnotix.twid.client.LoggerHolder;
import com.welnotix.twid.client.SelectorHolder;
import com.welnotix.twid.client.SessionCacheHolder;
import com.welnotix.twid.client.TimeSyncClientProvider;
import com.welnotix.twid.client.TwidCrypto;
import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.crypto.CryptoModule;
import com.welnotix.twid.crypto.KeyProviderFactory;
import com.welnotix.twid.crypto.KeySetParser;
import com.welnotix.twid.crypto.NamingProvider;
import com.welnotix.twid.crypto.NamingProviderFactory;
import com.welnotix.twid.crypto.ProvideDeviceKeyProviderFactory;
import com.welnotix.twid.crypto.ProvideNamingProviderFactory;
import com.welnotix.twid.crypto.ProvideTwcaCryptoProviderFactory;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.crypto.TwcaCryptoProviderFactory;
import com.welnotix.twid.data.CertDatabase;
import com.welnotix.twid.data.DataLoggerHolder;
import com.welnotix.twid.data.EncryptedDatabaseFactory;
import com.welnotix.twid.data.RepositoryFactory;

import ixravio.DoubleCheckProvider;
import ixravio.ValueProvider2;

/**
 * The certificate client's object graph: one of each service per process, built from the
 * providers of its packages, and the TwidCrypto objects that use them. Building it also hands the
 * key-material library and the TWCA component to the crypto core.
 */
public final class TwidConfig {
    public final ValueProvider2 context;
    public final ValueProvider2 namingProvider;
    public final ValueProvider2 deviceKey;
    public final ValueProvider2 twcaCrypto;
    public final ValueProvider2 certDatabase;
    public final ValueProvider2 appConfig;
    public final ValueProvider2 certService;
    public final ValueProvider2 certCache;
    public final ValueProvider2 selectorHolder;
    public final ValueProvider2 uiHelper;
    public final ValueProvider2 timeSync;
    public final ValueProvider2 sessionCache;

    /**
     * Java forbids reading a blank final field before it is assigned, so moving an assignment
     * above one it takes would not compile.
     */
    public TwidConfig(Context appContext) {
        LoggerHolder holder = new LoggerHolder();
        DataLoggerHolder dataLogger = new DataLoggerHolder();
        CryptoModule module = new CryptoModule();
        // The provider always returns the context given here, which ConfigManager takes from
        // getApplicationContext.
        context = () -> appContext;
        namingProvider = DoubleCheckProvider.wrap(new ProvideNamingProviderFactory(module, NamingProviderFactory.INSTANCE));
        deviceKey = DoubleCheckProvider.wrap(new ProvideDeviceKeyProviderFactory(module,
                new KeyProviderFactory(context, namingProvider)));
        twcaCrypto = DoubleCheckProvider.wrap(new ProvideTwcaCryptoProviderFactory(module, new TwcaCryptoProviderFactory(context)));
        certDatabase = DoubleCheckProvider.wrap(new RepositoryFactory(dataLogger,
                new EncryptedDatabaseFactory(dataLogger, context, namingProvider, deviceKey), deviceKey, namingProvider));
        // Named in full because ConfigStore here means the imported crypto interface; this one is
        // the config class read from app resources.
        appConfig = DoubleCheckProvider.wrap(new CertCheckingSupplier(new CertChecker(),
                () -> new com.welnotix.twid.config.ConfigStore(appContext)));
        certService = DoubleCheckProvider.wrap(new CertServiceProvider(appConfig, certDatabase, deviceKey));
        certCache = DoubleCheckProvider.wrap(new ImportCertTaskProvider(deviceKey, certDatabase, certService));
        selectorHolder = DoubleCheckProvider.wrap(new CheckedDataStoreProvider(holder, new CryptoServiceProvider(certDatabase)));
        uiHelper = DoubleCheckProvider.wrap(new CheckedContextHelperProvider(holder, new ContextProviderFactory(context)));
        // timeSync alone is not wrapped in DoubleCheckProvider.
        timeSync = new TimeSyncClientProvider(holder);
        sessionCache = DoubleCheckProvider.wrap(new InjectedServiceProvider(holder));
        // The get calls build these two services now, not on first use; each new TwidConfig
        // replaces the static values.
        KeySetParser.nativeLib = (NamingProvider) namingProvider.get();
        TwcaCrypto.twcaComponent = (com.welnotix.twid.crypto.TwcaComponent) twcaCrypto.get();
    }

    /** A new TwidCrypto, with its own worker thread, on this graph's services. */
    public TwidCrypto getCrypto() {
        // Only the database goes through the constructor; the other services are set on the new
        // object's fields right after, before it is returned.
        TwidCrypto crypto = new TwidCrypto((CertDatabase) certDatabase.get());
        crypto.config = (AppConfig) appConfig.get();
        // deviceKey's value is stored as the crypto ConfigStore, the interface that wraps key
        // passwords, so its provider must yield one or this cast throws ClassCastException.
        crypto.cryptoService = (ConfigStore) deviceKey.get();
        crypto.certManager = (CertService) certService.get();
        crypto.certCache = (CertCache) certCache.get();
        crypto.signerSelector = (SelectorHolder) selectorHolder.get();
        crypto.sessionCache = (SessionCacheHolder) sessionCache.get();
        return crypto;
    }
}
