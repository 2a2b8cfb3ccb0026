/*
 * Callback interface that receives one boolean value through onChanged.
 */
package ixravio;

public interface BooleanListener {
    void onChanged(boolean z);
}
