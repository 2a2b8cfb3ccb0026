/*
 * Final subclass of BaseWrapper that adds no members of its own.
 */
package ixravio;

public final class EmptyMarker extends BaseWrapper {
}
