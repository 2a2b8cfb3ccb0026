/*
 * Builder-style wrapper around a message: getValue returns the stored default instance, and clone
 * returns the result of copy.
 */
package ixravio;

public final class ProtoWrapper extends MessageBase2 implements MessageSource {
    @Override
    public final GeneratedMessageLite getValue() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ProtoWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
