/*
 * Callback interface that receives a single int value through onInteger.
 */
package ixravio;

public interface IntegerListener {
    void onInteger(int i);
}
