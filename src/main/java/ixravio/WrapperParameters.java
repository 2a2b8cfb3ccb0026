/*
 * MessageBuilder subclass that also serves as a ValueProvider4: getValue returns the inherited
 * message field, and clone delegates to copy().
 */
package ixravio;

public final class WrapperParameters extends MessageBuilder implements ValueProvider4 {
    @Override
    public final ve0 getValue() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public WrapperParameters(final ve0 message) {
        super(message);
    }
}
