/*
 * Declares an empty abstract class that can only be subclassed.
 */
package ixravio;

public abstract class Placeholder {
}
