/*
 * Holds six private option fields with inline defaults and one shared default instance, which the
 * static block registers through zzeh.zzV when the class loads. zzg answers numbered requests by
 * returning one of these: the byte 1, a descriptor built from the default instance, a fresh
 * instance, a BarcodeResultStub wrapping the default, or the default itself.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhk;

public final class ScanOptions extends zzeh implements zzfn {
  private static final ScanOptions DEFAULT_INSTANCE;
  private float threshold_ = 0.75F;
  private zzhk model_;
  private int flags_;
  private zzdf payload_ = zzdf.zzb;
  private int mode_ = 1;
  private boolean enabled_ = true;
  static {
    ScanOptions defaultInstance = new ScanOptions();
    DEFAULT_INSTANCE = defaultInstance;
    zzeh.zzV(ScanOptions.class, defaultInstance);
  }

  @Override
	public final Object zzg(int method,Object input,Object extra) {
		// The switch tests method minus 1, so method 1 hits case 0, and method 2 or any unlisted
		// value returns null.
		switch (method - 1) {
			case 0:
        return (byte) 1;
			case 2:
				return zzeh.zzS(DEFAULT_INSTANCE, "",
				    new Object[]{"", "", "", "", "", ""});
			case 3:
				return new ScanOptions();
			case 4:
        return new BarcodeResultStub(DEFAULT_INSTANCE);
			case 5:
        return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
