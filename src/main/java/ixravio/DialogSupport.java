/*
 * Marker interface that extends Listener and adds no members of its own.
 */
package ixravio;

public interface DialogSupport extends Listener {

}
