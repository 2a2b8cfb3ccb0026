/*
 * Resets the builder with radius*factor, 180 and 90, then draws a line to (radius*factor, 0),
 * because sin 90° is 1 and sin 0° is 0. For example, radius 8 and factor 0.5 give lineTo(4, 0).
 */
package ixravio;

public final class ArcPathMotion extends CornerType {
    @Override
    public final void computeArcPath(ArcPathBuilder arcPathBuilder, float factor, float radius) {
        arcPathBuilder.reset(radius * factor, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double factorValue = factor;
        arcPathBuilder.lineTo((float) (sin * radiusValue * factorValue), (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * factorValue));
    }
}
