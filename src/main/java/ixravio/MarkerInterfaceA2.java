/*
 * Declares an empty interface with no methods or constants, so implementing it only adds a type.
 */
package ixravio;

public interface MarkerInterfaceA2 {
}
