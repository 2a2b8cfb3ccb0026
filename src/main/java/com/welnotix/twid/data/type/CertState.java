/*
 * Certificate lifecycle states, each paired with an integer code from 0 to 11 that matches its
 * declaration order.
 */
package com.welnotix.twid.data.type;

public enum CertState {
    NOCERT(0),
    PWDOK(1),
    APPLIED(2),
    ACTIVE(3),
    EXPIRING(4),
    RENEWED(5),
    REVOKED(6),
    EXPIRED(7),
    DELETED(8),
    LOCKED(9),
    ERASED(10),
    IRREVERSIBLE(11),
    ;

    public final int code;

    CertState(int code) {
        this.code = code;
    }

    /**
     * Lists the constants in code order, so ALL[c] has code c for every state.
     */
    public static final CertState[] ALL = new CertState[] {
            NOCERT, PWDOK, APPLIED, ACTIVE, EXPIRING, RENEWED, REVOKED, EXPIRED, DELETED, LOCKED,
            ERASED, IRREVERSIBLE,
    };

}
