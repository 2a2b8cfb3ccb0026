/*
 * Single-method contract for work that runs and returns an untyped result.
 */
package ixravio;

public interface Executable {
    Object execute();
}
