/*
 * Marker interface that adds nothing beyond Listener, so it fits wherever a Listener is expected.
 */
package ixravio;

public interface CallbackContract extends Listener {
}
