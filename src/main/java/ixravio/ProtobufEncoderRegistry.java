/*
 * Fixes DEFAULT_VERSION at zero and, when the class loads, registers ProtoEncoder.INSTANCE for
 * both this class and ProtoMessage in a new DefaultEncoderRegistry.
 */
package ixravio;

public abstract class ProtobufEncoderRegistry {

    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        final EncoderRegistry registry = new DefaultEncoderRegistry();
        registry.registerEncoder(ProtobufEncoderRegistry.class, ProtoEncoder.INSTANCE);
        registry.registerEncoder(ProtoMessage.class, ProtoEncoder.INSTANCE);
    }
}
