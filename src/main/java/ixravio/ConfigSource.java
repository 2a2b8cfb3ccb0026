/*
 * An interface that adds no members of its own to Marker4.
 */
package ixravio;

public interface ConfigSource extends Marker4 {

}
