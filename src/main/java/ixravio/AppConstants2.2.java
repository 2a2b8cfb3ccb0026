// The rest of AppConstants2 (AppConstants2.java), not in the build: the server environment and the
// TOTP service's base URL, which wait for EzwayMode, CoreUtils.createLazyValue and ServiceFactory.
//
//    public static final EzwayMode DEFAULT_LOCALE = EzwayMode.instance;
//    public static final LazyValue LAZY_VALUE;
//
//    static {
//        // getClass() throws if the instance is null, failing class initialization.
//        DEFAULT_LOCALE.getClass();
//        LAZY_VALUE = CoreUtils.createLazyValue(ServiceFactory.BASE_URL_21);
//    }
