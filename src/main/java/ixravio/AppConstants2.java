/*
 * Holds fixed app values: a system code string, a shared EzwayMode instance, and a lazily computed
 * value built from ServiceFactory.BASE_URL_21.
 */
package ixravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppConstants2 {
    public static final String SYSTEM_CODE;
    public static final EzwayMode DEFAULT_LOCALE = EzwayMode.instance;
    public static final Lazy LAZY_VALUE;

    static {
        // Dereferences the mode instance, so class loading fails with a NullPointerException if it
        // is null.
        DEFAULT_LOCALE.getClass();
        SYSTEM_CODE = "PECCS";
        // The lazy initializer runs on the first read of the value, not while this class loads.
        LAZY_VALUE = LazyKt.lazy(ServiceFactory.BASE_URL_21);
    }
}
