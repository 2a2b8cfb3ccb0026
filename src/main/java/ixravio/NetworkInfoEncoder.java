/*
 * Writes a network info record to a value writer as two named fields, networkType and
 * mobileSubtype. It does this through one shared instance and two field keys created once when the
 * class loads.
 */
package ixravio;

import java.io.IOException;

public final class NetworkInfoEncoder implements ScanReaderContract {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final EncoderField networkTypeKey = EncoderField.of("networkType");
    public static final EncoderField mobileSubtypeKey = EncoderField.of("mobileSubtype");

    /**
     * obj must be a NetworkInfoRecord and obj2 a ValueWriter, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkInfoRecord networkInfo = (NetworkInfoRecord) ((EmptyBase2) obj);
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.add(networkTypeKey, networkInfo.networkType);
        valueWriter.add(mobileSubtypeKey, networkInfo.mobileSubtype);
    }
}
