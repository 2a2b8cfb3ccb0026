/*
 * A three-argument callback contract with untyped arguments that returns an Object result.
 */
package ixravio;

public interface TriFunction extends Listener {
   Object apply(Object first, Object second, Object third);
}
