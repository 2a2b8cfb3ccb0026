/*
 * Supplies one object on demand; get returns it untyped.
 */
package ixravio;

public interface InstanceProvider {
    Object get();
}
