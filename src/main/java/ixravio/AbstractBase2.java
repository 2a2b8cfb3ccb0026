/*
 * Empty abstract base class with no fields or methods of its own.
 */
package ixravio;

public abstract class AbstractBase2 {
}
