/*
 * Abstract certificate record with public fields for its key, validity window, owner and state;
 * each subclass supplies the certificate type and web address. Identity rests on id and the exact
 * runtime class, so objects of two different subclasses never compare equal, even with the same
 * id.
 */
package com.welnotix.twid.data.entity;

import java.util.Date;
import java.util.Locale;

public abstract class CertBase {

    public long id;
    public String userId;
    public long keyUsage;
    public String issuer;
    public String subject;
    public Date notBefore;
    public Date notAfter;
    public int state;
    /** Certificate common name. */
    public String cn;
    public boolean isBio;
    public String keyHash;
    public String keyLabel;
    public boolean pwdSet;
    public String certClass;
    public boolean enabled;

    /** The name a certificate is listed under: its common name. */
    public String getLabel() {
        return cn;
    }

    public abstract int getCertType();

    public abstract String getWebUrl();

    public abstract String getWebAddress();

    /**
     * Final, so no subclass can change identity; fields other than id, such as cn or state, affect
     * neither equality nor the hash.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CertBase that = (CertBase) o;
        return id == that.id;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same way
        // Long.hashCode does; e.g. id 1 gives 1, and id 2^32 gives 1 as well.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        // Dates are printed as epoch milliseconds, or null when unset.
        return String.format(Locale.TAIWAN,
                "Cert[id=%d, keyUsage=%s, userid=%s, state=%d, cn=%s, ntb=%s, nta=%s, " +
                        "issuer=%s, subject=%s]",
                id, keyUsage, userId, state, cn,
                notBefore != null ? notBefore.getTime() : null,
                notAfter != null ? notAfter.getTime() : null,
                issuer, subject);
    }

}
