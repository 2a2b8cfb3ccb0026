/*
 * Holds a model input shape array, null-checked at construction, plus mutable scaled width and
 * height fields that start at zero.
 */
package ixravio;

public final class ShapeHolder {
    public int scaledWidth;
    public final long[] inputShape;
    public int scaledHeight;

    public ShapeHolder(final long[] inputShape) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputShape, "modelInputShape");
        this.inputShape = inputShape;
    }
}
