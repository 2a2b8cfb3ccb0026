/*
 * Callback interface that receives one LifecycleListener through onResult.
 */
package ixravio;

public interface ResultCallback7 {
    void onResult(LifecycleListener lifecycleListener);
}
