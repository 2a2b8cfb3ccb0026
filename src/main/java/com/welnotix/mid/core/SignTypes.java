package com.welnotix.mid.core;

/** The signing formats of SignTask: 0 PKCS#1, 1 PKCS#7, 2 PKCS#1 over a given hash; any other type none. */
public final class SignTypes {
    private SignTypes() {
    }

    public static int toIndex(int signType) {
        return signType >= 0 && signType <= 2 ? signType : -1;
    }
}
