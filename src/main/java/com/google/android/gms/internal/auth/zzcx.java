/*
 * Flag type whose stored string values parse as Double. A bad value is logged under the flag's
 * name and returns null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class zzcx extends zzdc {
    public zzcx(zzcz factory, String str, Double d, boolean ignored) {
        super(factory, str, d, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        Double d;
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms like "1e3" and
            // "NaN", so these parse instead of failing.
            d = Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException e) {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid double value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            d = null;
        }
        return d;
    }
}
