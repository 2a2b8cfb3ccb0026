/*
 * Marker interface that extends ProtoMarker without adding any methods.
 */
package ixravio;

public interface ChunkSource extends ProtoMarker {
}
