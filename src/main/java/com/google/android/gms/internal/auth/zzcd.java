/*
 * Immutable pair of an Android Context and a zzdj supplier, with value equality, a hash and a
 * "FlagsContext{...}" string form. equals compares against any zzda through its two accessors, so
 * an instance can equal another zzda subclass that holds equal parts.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    @Override // com.google.android.gms.internal.auth.zzda
    public final Context zza() {
        return this.zza;
    }

    @Override // com.google.android.gms.internal.auth.zzda
    public final zzdj zzb() {
        return this.zzb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzda)) {
            return false;
        }
        zzda other = (zzda) obj;
        return this.zza.equals(other.zza()) && this.zzb.equals(other.zzb());
    }

    @Override
    public final int hashCode() {
        // Both field hashes are folded together with the same constant multiplier, so swapping in
        // a different context or supplier changes the result.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ this.zzb.hashCode();
    }

    @Override
    public final String toString() {
        String context = this.zza.toString();
        // The closing brace goes on the second part, so the output is
        // "FlagsContext{context=<context>, hermeticFileOverrides=<supplier>}"; 64 is just spare
        // capacity for the fixed text.
        String concat = this.zzb.toString().concat("}");
        StringBuilder sb = new StringBuilder(context.length() + 64 + concat.length());
        sb.append("FlagsContext{context=");
        sb.append(context);
        sb.append(", hermeticFileOverrides=");
        sb.append(concat);
        return sb.toString();
    }

    public zzcd(Context context, zzdj hermeticFileOverrides) {
        this.zza = context;
        this.zzb = hermeticFileOverrides;
    }
}
