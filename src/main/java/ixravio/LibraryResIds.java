/*
 * Holds non-final static int resource identifiers, one per named library resource.
 */
package ixravio;

public abstract class LibraryResIds {
    public static int firebase_common_keep = 2131755008;

    public static int mbi_v2 = 2131755009;

    public static int mbm_v2 = 2131755010;

    public static int mfi_v2 = 2131755011;

    public static int mfm_v3 = 2131755012;
}
