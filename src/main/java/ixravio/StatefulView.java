/*
 * Exposes a view's state array, accepts state changes, and supports a reset.
 */
package ixravio;

public interface StatefulView {
   int[] getState();

   boolean onStateChange(int[] states);

   void reset();
}
