/*
 * Builder around a CoroutineScopeRef message. getValue returns the held message itself, and clone
 * delegates to copy.
 */
package ixravio;

public final class MessageWrapper extends MessageBuilder implements ValueProvider4 {
    public MessageWrapper(CoroutineScopeRef coroutineScopeRef) {
        super(coroutineScopeRef);
    }

    @Override
    public final CoroutineScopeRef getValue() {
        return message;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
