/*
 * A factory interface that builds a FilterInterface from two boolean flags.
 */
package ixravio;

public interface FormFactory {
   FilterInterface create(boolean first, boolean second);
}
