/*
 * Interface with no members. Implementing it adds no methods, so it serves only as a type.
 */
package ixravio;

public interface MarkerInterfaceB {
}
