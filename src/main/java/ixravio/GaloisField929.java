/*
 * Modular arithmetic over 0..928. INSTANCE builds exp and log tables once from successive powers
 * of 3, so multiply and inverse reduce to table lookups, and zero and one are kept as ButtonPanel
 * values.
 */
package ixravio;

public final class GaloisField929 {
    public static final GaloisField929 INSTANCE = new GaloisField929();
    public final int[] expTable;
    public final int[] logTable;
    public final ButtonPanel zero;
    public final ButtonPanel one;

    public GaloisField929() {
        int[] table = new int[929];
        this.expTable = table;
        this.logTable = new int[929];
        int i = 1;
        for (int i2 = 0; i2 < 929; i2++) {
            table[i2] = i;
            // Each entry is the previous one times 3 mod 929: 1, 3, 9, 27, 81 and so on.
            i = (i * 3) % 929;
        }
        for (int i3 = 0; i3 < 928; i3++) {
            this.logTable[this.expTable[i3]] = i3;
        }
        this.zero = new ButtonPanel(this, new int[]{0});
        this.one = new ButtonPanel(this, new int[]{1});
    }

    /**
     * Sum mod 929, for inputs already in 0..928; for example, 928 + 2 gives 1.
     */
    public final int add(int i, int i2) {
        return (i + i2) % 929;
    }

    /**
     * Uses 928 minus the log of i as the exponent of the inverse; for example, i = 3 has log 1, so
     * the result is expTable[927]. Zero has no log and throws ArithmeticException.
     */
    public final int inverse(int i) {
        if (i != 0) {
            return this.expTable[928 - this.logTable[i]];
        }
        throw new ArithmeticException();
    }

    /**
     * Zero is handled first because logTable[0] holds no real log; otherwise the logs are added
     * mod 928, so 3 × 9 gives log 1 + 2 = 3 and the result is expTable[3] = 27.
     */
    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        return this.expTable[(logs[i2] + logs[i]) % 928];
    }
}
