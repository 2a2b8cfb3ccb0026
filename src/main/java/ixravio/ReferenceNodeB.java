package ixravio;

/**
 * Wraps a MessageInstance through MessageBuilder; clone delegates to the inherited copy(), and
 * getValue returns the held message.
 */
public final class ReferenceNodeB
extends MessageBuilder
implements ValueProvider4
{
    public ReferenceNodeB(MessageInstance messageInstance) {
        super(messageInstance);
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    @Override
    public final MessageInstance getValue() {
        return this.message;
    }
}
