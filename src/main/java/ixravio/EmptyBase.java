/*
 * Abstract base holding no state or behaviour; subclasses inherit just a no-argument constructor.
 */
package ixravio;

public abstract class EmptyBase {

    public EmptyBase() {
    }
}
