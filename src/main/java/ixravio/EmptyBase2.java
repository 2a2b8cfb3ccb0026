/*
 * Abstract class with no members, usable only as a type.
 */
package ixravio;

public abstract class EmptyBase2 {
}
