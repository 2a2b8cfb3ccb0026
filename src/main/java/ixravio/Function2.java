/*
 * A two-argument function type that takes and returns plain Object values.
 */
package ixravio;

public interface Function2 extends Function {
   Object invoke(Object first, Object second);
}
