/*
 * Marker interface that adds no members of its own to BaseCallback.
 */
package ixravio;

public interface ApiCallback3 extends BaseCallback {
}
