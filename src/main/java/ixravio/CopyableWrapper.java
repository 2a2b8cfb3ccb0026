/*
 * Message wrapper: getValue returns the inherited defaultInstance, and clone delegates to copy().
 */
package ixravio;

public final class CopyableWrapper extends MessageBase2 implements MessageSource {
    @Override // ixravio.MessageSource
    public final ve0 getValue() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CopyableWrapper(ve0 message) {
        super(message);
    }
}
