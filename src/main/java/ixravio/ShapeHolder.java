package ixravio;

public final class ShapeHolder {
    public int length;
    public final long[] inputShape;
    public int position;

    public ShapeHolder(final long[] inputShape) {
        nl0.i(inputShape, "modelInputShape");
        this.inputShape = inputShape;
    }
}
