/*
 * Writes a single value to a ValueEncoderContext: type 0 writes it as a String, and any other type
 * writes it as a boolean.
 */
package ixravio;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int type;

    public PrimitiveEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.type) {
            case 0:
                String string = (String) value;
                ((ValueEncoderContext) context).add(string);
                break;
            default:
                // Unboxing a null Boolean here throws NullPointerException.
                Boolean flag = (Boolean) value;
                ((ValueEncoderContext) context).add(flag.booleanValue());
                break;
        }
    }
}
