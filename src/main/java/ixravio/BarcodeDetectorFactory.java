/*
 * Builds a barcode detector task for each ScanOptions key that the KeyedInstanceCache asks for. It
 * uses the ML Kit dynamite module scanner or a fallback scanner, depending on what the device has
 * installed. The chosen scanner and the returned task share one logger.
 */
package ixravio;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;

public final class BarcodeDetectorFactory extends KeyedInstanceCache
{
    public final ComponentHolder2 holder;
    public BarcodeDetectorFactory(final ComponentHolder2 holder) {
        this.holder = holder;
    }
    @Override
    public final Object create(final Object o) {
        final ScanOptions options = (ScanOptions)o;
        final ComponentHolder2 holder = this.holder;
        final Context context = holder.getContext();
        // The logger is named "barcode-scanning" when BarcodeUtils.isModuleAvailable() is true,
        // and "play-services-mlkit-barcode-scanning" otherwise.
        final zzwp logger = zzxa.zzb((BarcodeUtils.isModuleAvailable() != true) ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        final zzcs features = ModuleBarcodeScanner.FEATURES;
        ScanResultSource scanResultSource = null;
        // The fallback is chosen only when both conditions hold: there is no local copy of the
        // barcode dynamite module (version <= 0) and the Google Play services APK version is below
        // 204500000. If either condition fails, ModuleBarcodeScanner is used.
        if (DynamiteModule.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") <= 0 && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000) {
            scanResultSource = new FallbackBarcodeScanner(context, options, logger);
        }
        else {
            scanResultSource = new ModuleBarcodeScanner(context, options, logger);
        }
        return new BarcodeDetectorTask(holder, options, scanResultSource, logger);
    }
}
