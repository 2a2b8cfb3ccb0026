/*
 * Encoder that rejects every value: encode ignores the writer and throws AppException2 naming the
 * value's canonical class, or NullPointerException when the value is null.
 */
package ixravio;

public final class FallbackEncoder implements ScanReaderContract {
    public FallbackEncoder() {
    }

    @Override 
    public final void encode(Object value, Object valueWriter) {
        Class<?> cls = value.getClass();
        StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
        sb.append(cls.getCanonicalName());
        throw new AppException2(sb.toString());
    }
}
