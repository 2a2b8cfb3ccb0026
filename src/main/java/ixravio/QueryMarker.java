/*
 * Marker interface that adds nothing beyond ResultCallback.
 */
package ixravio;

public interface QueryMarker extends ResultCallback {
}
