/*
 * Reads and writes primitive values at raw offsets, using MemoryAccess helpers on top of the
 * Unsafe-based base accessor. Booleans and bytes pick the aligned or unaligned byte helper from
 * the shared MemoryAccess.isAligned flag. Doubles and floats are reinterpreted as bit patterns and
 * routed through the long and int accessors. Each method runs the same code for every variant.
 */
package ixravio;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    /**
     * Set at construction and switched on in each accessor.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.variant = i;
    }

    /**
     * Any non-zero byte reads as true. For example, a stored 2 yields true.
     */
    @Override
    public final boolean getBoolean(Object obj, long j) {
        switch (this.variant) {
            case 0:
                if (MemoryAccess.isAligned) {
                    if (MemoryAccess.getByteAligned(obj, j) != 0) {
                        return true;
                    }
                    return false;
                } else if (MemoryAccess.getByteUnaligned(obj, j) != 0) {
                    return true;
                } else {
                    return false;
                }
            default:
                if (MemoryAccess.isAligned) {
                    if (MemoryAccess.getByteAligned(obj, j) != 0) {
                        return true;
                    }
                    return false;
                } else if (MemoryAccess.getByteUnaligned(obj, j) != 0) {
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public final byte getByte(Object obj, long j) {
        switch (this.variant) {
            case 0:
                if (MemoryAccess.isAligned) {
                    return MemoryAccess.getByteAligned(obj, j);
                }
                return MemoryAccess.getByteUnaligned(obj, j);
            default:
                if (MemoryAccess.isAligned) {
                    return MemoryAccess.getByteAligned(obj, j);
                }
                return MemoryAccess.getByteUnaligned(obj, j);
        }
    }

    /**
     * Reads 8 bytes via getLong and reinterprets them as IEEE 754 bits, e.g. 0x3FF0000000000000
     * becomes 1.0.
     */
    @Override
    public final double getDouble(Object obj, long j) {
        switch (this.variant) {
            case 0:
                return Double.longBitsToDouble(getLong(obj, j));
            default:
                return Double.longBitsToDouble(getLong(obj, j));
        }
    }

    /**
     * Reads an int via getInt and reinterprets its bits as a float, e.g. 0x3F800000 becomes 1.0f.
     */
    @Override
    public final float getFloat(Object obj, long j) {
        switch (this.variant) {
            case 0:
                return Float.intBitsToFloat(getInt(obj, j));
            default:
                return Float.intBitsToFloat(getInt(obj, j));
        }
    }

    /**
     * Writes exactly 1 for true and 0 for false, which getBoolean reads back as the same value.
     */
    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.variant) {
            case 0:
                if (MemoryAccess.isAligned) {
                    MemoryAccess.putByteAligned(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
                MemoryAccess.putByteUnaligned(obj, j, (byte) (z ? 1 : 0));
                return;
            default:
                if (MemoryAccess.isAligned) {
                    MemoryAccess.putByteAligned(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
                MemoryAccess.putByteUnaligned(obj, j, (byte) (z ? 1 : 0));
                return;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.variant) {
            case 0:
                if (MemoryAccess.isAligned) {
                    MemoryAccess.putByteAligned(obj, j, b);
                    return;
                } else {
                    MemoryAccess.putByteUnaligned(obj, j, b);
                    return;
                }
            default:
                if (MemoryAccess.isAligned) {
                    MemoryAccess.putByteAligned(obj, j, b);
                    return;
                }
                MemoryAccess.putByteUnaligned(obj, j, b);
                return;
        }
    }

    /**
     * Double.doubleToLongBits writes every NaN as one canonical bit pattern.
     */
    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.variant) {
            case 0:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    /**
     * Float.floatToIntBits likewise writes one canonical pattern for all NaN values.
     */
    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.variant) {
            case 0:
                putInt(obj, Float.floatToIntBits(f), j);
                return;
            default:
                putInt(obj, Float.floatToIntBits(f), j);
                return;
        }
    }

    /**
     * Reports no unaligned-access support in every case, regardless of the isAligned flag used by
     * the byte accessors.
     */
    @Override
    public final boolean supportsUnalignedAccess() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
