/*
 * Holds a decoded Record with its source frame; prints the record's name.
 */
package ixravio;

public final class DecodeResult {
    public Record result;
    public CroppedLuminanceSource2 source;

    @Override
    public final String toString() {
        return this.result.name;
    }
}
