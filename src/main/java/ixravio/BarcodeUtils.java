/*
 * Translates integer barcode codes into the enum constants of the barcode library, builds detector
 * options from a format bit mask, reports a load event to a logging pipeline, and caches whether
 * the barcode dynamite module is present. The three lookup tables are filled once in the static
 * initializer, and the shown code only reads them after that. toOptions relies on formatOptions
 * using the same power-of-two keys as formats. isModuleAvailable keeps its answer in
 * moduleAvailable so later calls skip the module lookup.
 */
package ixravio;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BarcodeUtils {
  /**
   * Keys are single-bit format flags, so several formats can be combined in one int mask. -1 is
   * the only key that is not a flag, and it maps to the unknown format.
   */
  public static final SparseArray formats = new SparseArray();
  /**
   * Type codes run in sequence from 0 to 12 rather than being bit flags, so each code maps to
   * exactly one type.
   */
  public static final SparseArray types = new SparseArray();
  /**
   * Stays null until isModuleAvailable first runs, and holds a Boolean after that.
   */
  public static final AtomicReference moduleAvailable;
  public static final HashMap formatOptions;

  static {
    formats.put(-1, zzrn.FORMAT_UNKNOWN);
    formats.put(1, zzrn.FORMAT_CODE_128);
    formats.put(2, zzrn.FORMAT_CODE_39);
    formats.put(4, zzrn.FORMAT_CODE_93);
    formats.put(8, zzrn.FORMAT_CODABAR);
    formats.put(16, zzrn.FORMAT_DATA_MATRIX);
    formats.put(32, zzrn.FORMAT_EAN_13);
    formats.put(64, zzrn.FORMAT_EAN_8);
    formats.put(128, zzrn.FORMAT_ITF);
    formats.put(256, zzrn.FORMAT_QR_CODE);
    formats.put(512, zzrn.FORMAT_UPC_A);
    formats.put(1024, zzrn.FORMAT_UPC_E);
    formats.put(2048, zzrn.FORMAT_PDF417);
    formats.put(4096, zzrn.FORMAT_AZTEC);
    types.put(0, zzro.TYPE_UNKNOWN);
    types.put(1, zzro.TYPE_CONTACT_INFO);
    types.put(2, zzro.TYPE_EMAIL);
    types.put(3, zzro.TYPE_ISBN);
    types.put(4, zzro.TYPE_PHONE);
    types.put(5, zzro.TYPE_PRODUCT);
    types.put(6, zzro.TYPE_SMS);
    types.put(7, zzro.TYPE_TEXT);
    types.put(8, zzro.TYPE_URL);
    types.put(9, zzro.TYPE_WIFI);
    types.put(10, zzro.TYPE_GEO);
    types.put(11, zzro.TYPE_CALENDAR_EVENT);
    types.put(12, zzro.TYPE_DRIVER_LICENSE);

    moduleAvailable = new AtomicReference();

    // Uses the same bit keys as formats but has no -1 entry, so building options from a mask can
    // never select the unknown format.
    formatOptions = new HashMap();
    formatOptions.put(1, zzvw.CODE_128);
    formatOptions.put(2, zzvw.CODE_39);
    formatOptions.put(4, zzvw.CODE_93);
    formatOptions.put(8, zzvw.CODABAR);
    formatOptions.put(16, zzvw.DATA_MATRIX);
    formatOptions.put(32, zzvw.EAN_13);
    formatOptions.put(64, zzvw.EAN_8);
    formatOptions.put(128, zzvw.ITF);
    formatOptions.put(256, zzvw.QR_CODE);
    formatOptions.put(512, zzvw.UPC_A);
    formatOptions.put(1024, zzvw.UPC_E);
    formatOptions.put(2048, zzvw.PDF417);
    formatOptions.put(4096, zzvw.AZTEC);
  }

  /**
   * Adds each format whose key bit is set in the mask. A mask of 257 (1 | 256) selects CODE_128
   * and QR_CODE, and bits with no key, such as 8192, are ignored. The order in which formats are
   * added follows HashMap iteration order, not bit order.
   */
  @NonNull
  public static zzvz toOptions(@NonNull BarcodeOptions detectorOptions) {
    int f = detectorOptions.formats;
    zzcp formats = new zzcp();
    // A format mask of 0 means every supported format
    if (f == 0) {
      formats.zze(formatOptions.values());
    } else {
      for (Map.Entry entry : (Set<Map.Entry>) formatOptions.entrySet()) {
        if ((((Integer) entry.getKey()) & f) != 0) {
          formats.zzd((zzvw) entry.getValue());
        }
      }
    }

    zzvx options = new zzvx();
    options.zzb(formats.zzf());
    return options.zzc();
  }

  public static void logLoadEvent(
      @NonNull zzwp pipeline, @NonNull zzrb activity) {
    pipeline.zzf(
        new MultiHandler(activity, 29),
        zzrc.ON_DEVICE_BARCODE_LOAD);
  }

  /**
   * The first call asks DynamiteModule for the local version of the barcode module and counts any
   * version above 0 as available. This method caches the result and never clears it, so a module
   * installed later is not seen. Concurrent first calls may each run the lookup.
   */
  public static boolean isModuleAvailable() {
    if (moduleAvailable.get() != null) {
      return ((Boolean) moduleAvailable.get()).booleanValue();
    }

    Context context = ComponentHolder2.getInstance().getContext();
    zzcs override = OptionalModules.barcodeFeatures;

    boolean available = DynamiteModule.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") > 0;
    moduleAvailable.set(Boolean.valueOf(available));
    return available;
  }
}
