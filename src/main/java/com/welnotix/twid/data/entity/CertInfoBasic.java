package com.welnotix.twid.data.entity;

/**
 * A certificate of the app itself, not tied to a web site; its type code is always 0.
 */
public final class CertInfoBasic extends CertBase {
    @Override
    public int getCertType() {
        return 0;
    }

    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public String getWebAddress() {
        return null;
    }
}
