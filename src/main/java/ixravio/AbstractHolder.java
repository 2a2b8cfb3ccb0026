/*
 * Empty abstract base type with no members, for subclasses to extend.
 */
package ixravio;

public abstract class AbstractHolder {
}
