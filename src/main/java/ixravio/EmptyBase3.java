/*
 * Abstract class with no members; subclasses gain only its type.
 */
package ixravio;

public abstract class EmptyBase3 {
}
