package ixravio;

/**
 * Extends Callback2, so implementations can also be invoked as callbacks.
 */
public interface PropertyAccessor extends BaseProperty, Callback2 {
    /**
     * The value of this property.
     */
    Object get();

    FlowSource2 getGetter();

    Object getDelegate();
}
