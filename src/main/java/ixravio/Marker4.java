/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package ixravio;

public interface Marker4
{
}
