/*
 * Holds one value and reports it as present. zzb returns true for every instance, and the string
 * form reads "Optional.of(value)".
 */
package com.google.android.gms.internal.auth;

final class zzdi extends zzdh {
    private final Object zza;

    @Override // com.google.android.gms.internal.auth.zzdh
    public final Object zza() {
        return this.zza;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final boolean zzb() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdi) {
            // Equal only to another zzdi whose value is equal. A null value would throw here,
            // since equals is called on it.
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String value = this.zza.toString();
        // 13 covers the fixed text exactly: "Optional.of(" is 12 characters and ")" is 1.
        StringBuilder sb = new StringBuilder(value.length() + 13);
        sb.append("Optional.of(");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }

    public zzdi(Object obj) {
        this.zza = obj;
    }
}
