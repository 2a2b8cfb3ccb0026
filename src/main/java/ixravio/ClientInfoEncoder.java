/*
 * A shared encoder that writes a ClientInfoModel into a ValueWriter as two named fields,
 * clientType and then androidClientInfo, using the static field descriptors.
 */
package ixravio;

import java.io.IOException;

public final class ClientInfoEncoder implements ScanReaderContract {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_DESCRIPTOR = FieldDescriptor.of("androidClientInfo");

    @Override // ixravio.ScanReaderContract
    public final void encode(Object value, Object context) throws IOException {
        ClientInfoModel clientInfo = (ClientInfoModel) value;
        ValueWriter objectEncoderContext = (ValueWriter) context;
        // The value must be a ClientInfoModelImpl. Any other ClientInfoModel implementation fails
        // here with a ClassCastException before anything is written.
        ClientInfoModelImpl clientInfoImpl = (ClientInfoModelImpl) clientInfo;
        objectEncoderContext.add(CLIENT_TYPE_DESCRIPTOR, clientInfoImpl.clientType);
        objectEncoderContext.add(ANDROID_CLIENT_INFO_DESCRIPTOR, clientInfoImpl.androidClientInfo);
    }
}
