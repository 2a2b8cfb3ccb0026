/*
 * Wraps a zzdj and calls it at most once per successful result, returning that cached result
 * afterwards. It uses double-checked locking. The volatile flag zzb is written after zzc, so a
 * thread that sees the flag true also sees the cached value.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

final class zzdk implements Serializable, zzdj {
    final zzdj zza;
    /**
     * Transient, so a deserialized copy starts false and calls the delegate again.
     */
    transient volatile boolean zzb;
    transient Object zzc;

    @Override // com.google.android.gms.internal.auth.zzdj
    public final Object zza() {
        if (!this.zzb) {
            synchronized (this) {
                if (!this.zzb) {
                    // If the delegate throws, zzb stays false and the next call retries. A null
                    // result is cached like any other, because the flag decides and not a null
                    // check.
                    Object value = this.zza.zza();
                    this.zzc = value;
                    this.zzb = true;
                    return value;
                }
            }
        }
        return this.zzc;
    }

    @Override
    public final String toString() {
        Object description;
        if (this.zzb) {
            String returned = String.valueOf(this.zzc);
            // 25 is "<supplier that returned " (24 characters) plus ">". Before the first call the
            // delegate's own string is shown instead.
            StringBuilder sb = new StringBuilder(returned.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(returned);
            sb.append(">");
            description = sb.toString();
        } else {
            description = this.zza;
        }
        String descriptionText = description.toString();
        StringBuilder sb2 = new StringBuilder(descriptionText.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(descriptionText);
        sb2.append(")");
        return sb2.toString();
    }

    public zzdk(zzdj delegate) {
        this.zza = delegate;
    }
}
