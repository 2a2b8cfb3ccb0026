/*
 * Marker interface that extends BaseCallbacks without adding any methods.
 */
package ixravio;

public interface ActivityCallbacks extends BaseCallbacks {
}
