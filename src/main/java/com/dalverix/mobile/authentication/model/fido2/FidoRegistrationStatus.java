/*
 * Two registration states, unbound and bound, kept by @Keep through code shrinking, with their
 * entries exposed as one cached list.
 */
package com.dalverix.mobile.authentication.model.fido2;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum FidoRegistrationStatus {
    UNBIND,
    BIND;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
