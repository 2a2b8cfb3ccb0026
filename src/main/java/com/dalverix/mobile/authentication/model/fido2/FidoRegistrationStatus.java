package com.dalverix.mobile.authentication.model.fido2;

import androidx.annotation.Keep;

import ixravio.ComponentSetType;
import ixravio.EnumEntries;

@Keep
public enum FidoRegistrationStatus {
    UNBIND,
    BIND;

    private static final EnumEntries ENTRIES = ComponentSetType.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
