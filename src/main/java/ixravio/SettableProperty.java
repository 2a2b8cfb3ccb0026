/*
 * Property type that adds access to a PropertySetter on top of PropertyAccessor and KProperty.
 */
package ixravio;

public interface SettableProperty extends PropertyAccessor, KProperty {

    PropertySetter getSetter();
}
