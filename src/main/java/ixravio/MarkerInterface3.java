/*
 * Empty interface declaring no methods, so implementing it adds no behaviour.
 */
package ixravio;

public interface MarkerInterface3 {
}
