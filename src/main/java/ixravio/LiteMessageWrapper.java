/*
 * Builder wrapper that exposes the MessageBuilder's current message as its value and clones
 * through copy.
 */
package ixravio;

public final class LiteMessageWrapper extends MessageBuilder implements ValueProvider4 {

    public LiteMessageWrapper(CoroutineScopeRef abg) {
        super(abg);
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
