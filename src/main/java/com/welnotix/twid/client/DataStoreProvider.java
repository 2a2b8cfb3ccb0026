/*
 * Holds one CertDatabase, fixed at construction, for code that reaches it through SelectorHolder,
 * plus a logger shared by the class.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.data.CertDatabase;

import ixravio.LoggerFactory;
import ixravio.Logger2;

public final class DataStoreProvider implements SelectorHolder {
    public static final Logger2 logger = LoggerFactory.getLogger(DataStoreProvider.class);
    public final CertDatabase dataStore;

    public DataStoreProvider(CertDatabase dataStore) {
        this.dataStore = dataStore;
    }
}
