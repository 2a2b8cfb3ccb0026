/*
 * Single-method callback that receives each DetectedPoint through accept, so a lambda can
 * implement it.
 */
package ixravio;

public interface PointCallback {
    void accept(DetectedPoint point);
}
