/*
 * Looks up a we1 instance by class and reports whether one is held.
 */
package ixravio;

public interface TypeRegistry {
    we1 getInstance(Class cls);

    boolean hasInstance(Class cls);
}
