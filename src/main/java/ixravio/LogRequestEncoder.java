/*
 * Shared stateless encoder that writes a batched log request's list as its single field,
 * logRequest.
 */
package ixravio;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements ScanReaderContract {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestField = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a BatchedLogRequestImpl and the context a ValueWriter; anything else
        // throws ClassCastException.
        BatchedLogRequest request = (BatchedLogRequest)value;
        ValueWriter writer = (ValueWriter)context;
        List logRequests = ((BatchedLogRequestImpl)request).logRequests;
        writer.add(logRequestField, logRequests);
    }
}
