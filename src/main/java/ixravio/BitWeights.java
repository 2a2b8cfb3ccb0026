/*
 * Builds a static table of 2787 rows of eight floats from LogFormatter2.patterns, once, when the
 * class loads.
 */
package ixravio;

public abstract class BitWeights
{
    public static final float[][] bitWeights;
    private static final int BITS_PER_BYTE = 8;
    private static final int BIT_COUNT = BITS_PER_BYTE * 2 + 1;

    static {
        bitWeights = new float[2787][8];
        int[] widths = LogFormatter2.patterns;
        int n = 0;
        while (n < 2787) {
            int n2 = widths[n];
            int n3 = n2 & 1;
            for (int i = 0; i < 8; ++i) {
                float f = 0.0f;
                int n4;
                while ((n4 = n2 & 1) == n3) {
                    f += 1.0f;
                    n2 >>= 1;
                }
                // Runs of equal bits are read from the least significant end and stored right to
                // left as length over 17 (8*2+1); a lowest run of three 1 bits gives row[7] =
                // 3/17.
                BitWeights.bitWeights[n][7 - i] = f / (float)BIT_COUNT;
                n3 = n4;
            }
            ++n;
        }
    }
}
