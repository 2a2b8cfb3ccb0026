/*
 * Wraps a GeneratedMessageLite so it can be handed out as a MessageSource; clone returns the base
 * class's copy().
 */
package ixravio;

public final class ClonableWrapper extends MessageBase2 implements MessageSource {
    @Override
    public final GeneratedMessageLite getMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ClonableWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
