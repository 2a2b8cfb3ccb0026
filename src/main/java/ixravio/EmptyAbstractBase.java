/*
 * Abstract class with no members, usable only as a base type.
 */
package ixravio;

public abstract class EmptyAbstractBase {
}
