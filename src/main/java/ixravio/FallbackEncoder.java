package ixravio;

public final class FallbackEncoder implements ScanReaderContract {
    public FallbackEncoder() {
    }

    @Override 
    public final void encode(Object obj, Object valueWriter) {
        Class<?> cls = obj.getClass();
        StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
        sb.append(cls.getCanonicalName());
        throw new AppException2(sb.toString());
    }
}
