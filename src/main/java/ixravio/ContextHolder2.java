/*
 * A marker interface extending ProtoMarker that declares no members of its own.
 */
package ixravio;

public interface ContextHolder2 extends ProtoMarker {
}
