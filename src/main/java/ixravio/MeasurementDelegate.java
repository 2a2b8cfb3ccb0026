/*
 * Adapter that implements zzia by forwarding each call to a wrapped zzag, passing the same
 * arguments and returning the delegate's result. It holds no state besides the delegate. Several
 * names do not line up one to one: zzc() and zzd() cross over to delegate.zzd() and
 * delegate.zzc(), zza() goes to zzf(), zzb() goes to zzg(), and the one-string methods zzb, zzc
 * and zza go to zzc, zzd and zzb. The two-string zza goes to delegate.zzb.
 */
package ixravio;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzag;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzgz;
import com.google.android.gms.measurement.internal.zzia;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzia {

    public final zzag delegate;

    public MeasurementDelegate(zzag delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zzb(zzgz listener) {
        delegate.zzb(listener);
    }

    @Override
    public final void zza(zzgz listener) {
        delegate.zza(listener);
    }

    @Override
    public final String zzc() {
        // Crosses over with zzd below, so swapping either target changes which string each caller
        // receives.
        return delegate.zzd();
    }

    @Override
    public final String zzd() {
        return delegate.zzc();
    }

    @Override
    public final String zza() {
        return delegate.zzf();
    }

    @Override
    public final long zze() {
        return delegate.zze();
    }

    @Override
    public final Map zza(String s, String s2, boolean z) {
        return delegate.zza(s, s2, z);
    }

    @Override
    public final List zza(String s, String s2) {
        // The list overload forwards to delegate.zzb, while the map overload above keeps the name
        // zza.
        return delegate.zzb(s, s2);
    }

    @Override
    public final void zza(String s, String s2, Bundle bundle, long l) {
        delegate.zza(s, s2, bundle, l);
    }

    @Override
    public final void zza(zzgw interceptor) {
        delegate.zza(interceptor);
    }

    @Override
    public final void zzb(String s) {
        // The one-string calls each shift to another delegate name: zzb to zzc, zzc to zzd, zza to
        // zzb.
        delegate.zzc(s);
    }

    @Override
    public final int zzc(String s) {
        return delegate.zzd(s);
    }

    @Override
    public final void zza(String s) {
        delegate.zzb(s);
    }

    @Override
    public final void zza(String s, String s2, Bundle bundle) {
        delegate.zza(s, s2, bundle);
    }

    @Override
    public final void zza(Bundle parameters) {
        delegate.zza(parameters);
    }

    @Override
    public final void zzb(String s, String s2, Bundle bundle) {
        delegate.zzb(s, s2, bundle);
    }

    @Override
    public final Object zza(int i) {
        return delegate.zza(i);
    }

    @Override
    public final String zzb() {
        return delegate.zzg();
    }
}
