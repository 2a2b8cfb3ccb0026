/*
 * Interface that joins PropertyAccessor and ValueSupplier and adds no members of its own.
 */
package ixravio;

public interface FlowSource2 extends PropertyAccessor, ValueSupplier {
}
