/*
 * A ResultPoint that also carries a radius, fixed at construction.
 */
package ixravio;

public final class PointWithRadius extends ResultPoint {

    public final float radius;

    public PointWithRadius(float x, float y, float radius) {
        super(x, y);
        this.radius = radius;
    }
}
