package ixravio;

public final class DimensionProvider extends LambdaBase implements ValueSupplier {
    public final int variant;
    public final LoaderState owner;

    public DimensionProvider(LoaderState loaderState, int i) {
        super(0);
        this.variant = i;
        this.owner = loaderState;
    }

    @Override
    public final Object invoke() {
        LoaderState loaderState = this.owner;
        switch (this.variant) {
            case 0: {
                CardType cardType = loaderState.cardType;
                int i = DimensionMapA.$SwitchMap$ixravio$CardType[cardType.ordinal()];
                if (i == 1 || i == 2) {
                    return 640;
                }
                return 416;
            }
            case 1: {
                CardType cardType = loaderState.cardType;
                int i = DimensionMapB.$SwitchMap$ixravio$CardType[cardType.ordinal()];
                if (i == 1 || i == 2) {
                    return 640;
                }
                return 416;
            }
            case 2:
                return new ShapeHolder((long[]) loaderState.shapeLazy.getValue());
            default:
                return new long[]{loaderState.previewWidth, loaderState.previewHeight, ((Number) loaderState.xLazy.getValue()).intValue(), ((Number) loaderState.yLazy.getValue()).intValue()};
        }
    }
}
