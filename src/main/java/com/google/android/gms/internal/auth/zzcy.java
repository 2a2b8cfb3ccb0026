/*
 * Flag type for byte-backed values: the stored string is Base64-decoded and the bytes go to
 * zzhs.zzp. A decode or conversion failure is logged and gives null. The flag name given to the
 * superclass comes from the fixed literal in the constructor.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class zzcy extends zzdc {
    /**
     * Value provider handed in at construction; zza(Object) reads nothing from it.
     */
    final zzhy zza;

    public zzcy(zzcz factory, String str, Object obj, boolean ignored, zzhy valueProvider) {
        super(factory, "getTokenRefactor__blocked_packages", obj, true, null);
        this.zza = valueProvider;
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        try {
            // keeps the IOException catch clause valid
            if (false) {
                throw (IOException) null;
            }
            // Base64.decode throws IllegalArgumentException on bad input, which lands in the catch
            // below together with any IOException.
            return zzhs.zzp(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid byte[] value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}
