/*
 * Supplier that always returns the value it was built with, with value-based equals and hashCode.
 * Two instances holding null count as equal.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Arrays;

final class zzdn implements Serializable, zzdj {
    final Object zza;

    @Override // com.google.android.gms.internal.auth.zzdj
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdn) {
            zzdn other = (zzdn) obj;
            Object value = this.zza;
            Object otherValue = other.zza;
            // The identity check lets two null values compare equal. A null value compared with a
            // non-null one is unequal.
            return value == otherValue || (value != null && value.equals(otherValue));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 for null. That keeps
        // it consistent with the null-tolerant equals.
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final String toString() {
        // Calls toString on the value directly, so the text form needs a non-null value.
        String value = this.zza.toString();
        StringBuilder sb = new StringBuilder(value.length() + 21);
        sb.append("Suppliers.ofInstance(");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }

    public zzdn(Object obj) {
        this.zza = obj;
    }
}
