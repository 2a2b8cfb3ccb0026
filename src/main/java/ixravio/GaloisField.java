/*
 * Does arithmetic in fields of size 2^m through exponent and log tables built once per field from
 * a reducing polynomial, with presets created in the static block. Products and inverses are table
 * lookups. Each field also keeps constant zero and one GaloisPoly instances tied to it.
 */
package ixravio;

public final class GaloisField {
    public static final GaloisField GF1024;
    public static final GaloisField GF16;
    public static final GaloisField GF256;
    public static final GaloisField GF256Base0;
    public static final GaloisField GF256Default;
    public static final GaloisField GF4096;
    public static final GaloisField GF64;
    public static final GaloisField GF64Default;
    public final int primitive;
    public final int size;
    public final int base;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;
    public final GaloisPoly onePoly;

    static {
        GaloisField galoisField = new GaloisField(4201, 4096, 1);
        GF4096 = galoisField;
        galoisField = new GaloisField(1033, 1024, 1);
        GF1024 = galoisField;
        galoisField = new GaloisField(67, 64, 1);
        GF64 = galoisField;
        galoisField  = new GaloisField( 0x13, 0x10, 1);
        GF16 = galoisField;
        galoisField  = new GaloisField( 0x11d, 256, 0);
        GF256Base0 = galoisField;
        galoisField  = new GaloisField( 0x12d, 0x100, 1);
        GF256 = galoisField;
        GF256Default = GaloisField.GF256;
        GF64Default = GaloisField.GF64;
    }

    public GaloisField(int primitive, int size, int base) {
        this.primitive = primitive;
        this.size = size;
        this.base = base;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // build the exponent table, reducing by the primitive polynomial on overflow
        int number = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = number;
            number <<= 1;
            if (number >= size) {
                number = (number ^ primitive) & (size - 1);
            }
        }
        // Only exponents 0 to size - 2 are recorded, and logTable[0] stays 0, so zero must be kept
        // out of lookups, as inverse and multiply do.
        for (int index = 0; index < size - 1; index++) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
        this.onePoly = new GaloisPoly(this, new int[]{1});
    }

    /**
     * Returns expTable[size - 1 - log a]. In GF16, inverse(3) has log 4 and index 11, giving 14.
     * Zero throws ArithmeticException.
     */
    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        int log = this.logTable[value];
        int index = this.size - log - 1;
        return this.expTable[index];
    }

    /**
     * Zero is tested first, because logTable[0] is 0 and would turn 0 × b into b. Example in GF16:
     * multiply(3, 14) = expTable[(4 + 11) % 15] = 1.
     */
    public final int multiply(int left, int right) {
        if (left != 0 && right != 0) {
            int[] logTable = this.logTable;
            int index = (logTable[left] + logTable[right]) % (this.size - 1);
            return this.expTable[index];
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Example: GF16 prints GF(0x13,16).
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
