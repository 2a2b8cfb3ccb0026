/*
 * Flag type whose stored string values parse as Long. The superclass always receives true for the
 * fourth argument, whatever the caller passes.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class zzcv extends zzdc {
    public zzcv(zzcz factory, String str, Long l, boolean ignored) {
        super(factory, str, l, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        Long l;
        try {
            // Accepts an optional sign and decimal digits only. "42" gives 42, while "4.2" or a
            // number beyond the long range logs an error and yields null.
            l = Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException e) {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid long value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            l = null;
        }
        return l;
    }
}
