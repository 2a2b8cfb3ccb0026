package ixravio;

public abstract class AppConstants2 {
    public static final String SYSTEM_CODE;
    public static final EzwayMode DEFAULT_LOCALE = EzwayMode.instance;
    public static final LazyValue LAZY_VALUE;

    static {
        // getClass() throws if the instance is null, failing class initialization.
        DEFAULT_LOCALE.getClass();
        SYSTEM_CODE = "PECCS";
        LAZY_VALUE = CoreUtils.createLazyValue(ServiceFactory.BASE_URL_21);
    }
}
