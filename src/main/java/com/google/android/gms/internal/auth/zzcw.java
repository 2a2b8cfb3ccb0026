/*
 * Flag type that maps a stored string to Boolean by matching it against two patterns from zzcb.
 * Any string matching neither is logged and gives null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class zzcw extends zzdc {
    public zzcw(zzcz factory, String str, Boolean bool, boolean ignored) {
        super(factory, str, bool, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        Boolean bool;
        // The first pattern is tested first, so a string matching both yields TRUE. The whole
        // string must match, not just a part of it.
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            bool = Boolean.TRUE;
        } else if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            bool = Boolean.FALSE;
        } else {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid boolean value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
        return bool;
    }
}
