/*
 * Empty interface with no members, usable as a type tag.
 */
package ixravio;

public interface Marker7 {
}
