package ixravio;

public abstract class SharedDescriptors {
    public static final LazyValue descriptor;

    static {
        CoreUtils.createLazyValue(ServiceFactory.RETROFIT_SERVICE_22);
        descriptor = CoreUtils.createLazyValue(ServiceFactory.RETROFIT_SERVICE_23);
    }
}
