/*
 * Interface joining ValueLookup and PropertyReference without adding members.
 */
package ixravio;

public interface DualListener extends ValueLookup, PropertyReference {
}
