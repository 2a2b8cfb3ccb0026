/*
 * Empty marker interface with no members to implement.
 */
package ixravio;

public interface Marker {
}
