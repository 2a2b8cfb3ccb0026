/*
 * Holds one raw resource ID as a mutable static int field.
 */
package ixravio;

public abstract class RawResourceIds {
    public static int zxing_beep = 2131755013;
}
