package com.welnotix.twid.data;

import android.text.TextUtils;

import com.welnotix.twid.crypto.NamingProvider;

/**
 * The certificate database's password, which comes from the key-material library, and the join
 * its queries are built with.
 */
public final class DbPasswordProvider {
    private DbPasswordProvider() {
    }

    public static String getPassword() {
        return new NamingProvider().getSecretValue();
    }

    public static String join(Iterable<?> parts, String separator) {
        return TextUtils.join(separator, parts);
    }
}
