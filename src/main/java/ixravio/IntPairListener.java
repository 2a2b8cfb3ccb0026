/*
 * Callback that receives two int values together whenever they change.
 */
package ixravio;

public interface IntPairListener {
    void onValuesChanged(int first, int second);
}
