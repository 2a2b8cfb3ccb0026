/*
 * Integer acceptance test for the zzel interface, where the kind a filter is built with picks
 * which values zza accepts.
 */
package ixravio;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class RangeCheckFilter implements zzel {
    /**
     * Selects the rule in zza; values other than 0 to 3 use the default rule, which matches kind
     * 0.
     */
    public final int kind;

    public static final RangeCheckFilter RANGE_0_TO_2 = new RangeCheckFilter(0);
    public static final RangeCheckFilter RANGE_0_TO_4 = new RangeCheckFilter(1);
    public static final RangeCheckFilter LOOKUP_NONZERO = new RangeCheckFilter(2);
    public static final RangeCheckFilter RESOLVE_NONZERO = new RangeCheckFilter(3);
    public static final RangeCheckFilter RANGE_FALLBACK = new RangeCheckFilter(4);

    public RangeCheckFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(int i) {
        switch (kind) {
            case 0:
                return i == 0 || i == 1 || i == 2;
            case 1:
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            // Kinds 2 and 3 accept a value when the named helper maps it to anything other than 0.
            case 2:
                return CodeLookup.lookup(i) != 0;
            case 3:
                return CodeResolver.resolve(i) != 0;
            default:
                return i == 0 || i == 1 || i == 2;
        }
    }
}
