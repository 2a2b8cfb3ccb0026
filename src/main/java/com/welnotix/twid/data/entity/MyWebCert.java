/*
 * Certificate record of type 2 that adds a web URL and a comNo value; getWebUrl and getWebAddress
 * both return the same webUrl field.
 */
package com.welnotix.twid.data.entity;

import java.util.Locale;

public final class MyWebCert extends CertBase {

    public String webUrl;
    public String comNo;

    @Override
    public int getCertType() {
        return 2;
    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public String getWebAddress() {
        return webUrl;
    }

    @Override
    public String toString() {
        // Includes comNo but not userId, issuer or subject, and prints dates as epoch milliseconds
        // or null.
        return String.format(Locale.TAIWAN,
                "MyWebCert[id=%d, keyUsage=%s, state=%d, cn=%s, comNo=%s, ntb=%s, nta=%s]",
                id, keyUsage, state, cn, comNo,
                notBefore != null ? notBefore.getTime() : null,
                notAfter != null ? notAfter.getTime() : null);
    }

}
