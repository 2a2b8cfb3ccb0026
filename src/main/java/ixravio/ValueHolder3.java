/*
 * Immutable holder exposing one ValueProvider3 set at construction.
 */
package ixravio;

public final class ValueHolder3 {
    public final ValueProvider3 value;

    public ValueHolder3(ValueProvider3 valueProvider3) {
        this.value = valueProvider3;
    }
}
