/*
 * Mutable record for a key, its owner, its storage details and a use counter that reports whether
 * any uses remain.
 */
package com.welnotix.twid.data.entity;

import java.util.Locale;

public final class TempKey {

    /**
     * Starts at -1 rather than 0, so an unset index differs from a real index 0.
     */
    public int keyIndex = -1;
    public String keyValue;
    public String ubn;
    public String keyName;
    public long sn;
    public int keyVersion;
    public String keyHash;
    public boolean usable;
    public String keyPath;
    public int useCount;
    public String userId;
    public String keyLabel;
    public String keyOwner;
    public boolean pwdSet;
    public int keyStore;
    public String note;

    /**
     * True only for a positive count; zero or a negative count means no uses remain.
     */
    public boolean hasRemaining() {
        return useCount > 0;
    }

    @Override
    public String toString() {
        // keyValue is left out of the printed form.
        return String.format(Locale.TAIWAN, "TempKey[sn=%d, ubn=%s, userId=%s, keyHash=%s, " +
                        "keyStore=%d, keyLabel=%s, pwdSet=%s]",
                sn, ubn, userId, keyHash, keyStore, keyLabel, pwdSet);
    }

}
