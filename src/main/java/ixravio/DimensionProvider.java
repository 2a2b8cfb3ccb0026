/*
 * Zero-argument supplier of sizes and shapes read from a LoaderState, chosen by variant. It gives
 * an edge size picked by card type, a ShapeHolder around the cached shape, or a new four-element
 * shape array.
 */
package ixravio;

import com.dalverix.mobile.recognition.model.DetectType;

public final class DimensionProvider extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final int variant;
    public final LoaderState owner;

    public DimensionProvider(LoaderState loaderState, int variant) {
        super(0);
        this.variant = variant;
        this.owner = loaderState;
    }

    @Override
    public final Object invoke() {
        LoaderState loaderState = this.owner;
        switch (this.variant) {
            case 0: {
                DetectType cardType = loaderState.cardType;
                // The ordinal is shifted to start at 1, so the first two DetectType constants give
                // 640 and every later one gives 416. For example, ordinal 2 makes i equal 3, which
                // returns 416.
                int i = cardType.ordinal() + 1;
                if (i == 1 || i == 2) {
                    return 640;
                }
                return 416;
            }
            case 1: {
                DetectType cardType = loaderState.cardType;
                int i = cardType.ordinal() + 1;
                if (i == 1 || i == 2) {
                    return 640;
                }
                return 416;
            }
            // Variants 0 and 1 compute the same value. Variant 2 wraps the array held by
            // shapeLazy.
            case 2:
                return new ShapeHolder((long[]) loaderState.shapeLazy.getValue());
            default:
                // Any other variant builds a new array in the order batch, channels, height,
                // width, reading height and width through their lazies.
                return new long[]{loaderState.batch, loaderState.channels, ((Number) loaderState.heightLazy.getValue()).intValue(), ((Number) loaderState.widthLazy.getValue()).intValue()};
        }
    }
}
