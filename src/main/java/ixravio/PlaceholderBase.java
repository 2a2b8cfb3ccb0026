/*
 * Abstract class with no members, used only as a type.
 */
package ixravio;

public abstract class PlaceholderBase {
}
