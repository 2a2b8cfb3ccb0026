/*
 * Interface with no members; implementing it adds only the type itself.
 */
package ixravio;

public interface ProtoMarker {
}
