package com.welnotix.twid.client;

import com.welnotix.twid.data.entity.CertBase;

import java.util.HashMap;

/**
 * The certificates selectSigner offered in this session, by id, so that later calls find them.
 */
public final class SessionCache implements SessionCacheHolder {
    public final HashMap<Long, CertBase> certsById = new HashMap<>();
}
