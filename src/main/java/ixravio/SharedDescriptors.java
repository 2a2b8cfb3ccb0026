/*
 * Holds one lazily computed descriptor. It is built from a service factory entry the first time
 * its value is requested.
 */
package ixravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedDescriptors {
    public static final Lazy descriptor;

    static {
        LazyKt.lazy(ServiceFactory.RETROFIT_SERVICE_22);
        descriptor = LazyKt.lazy(ServiceFactory.RETROFIT_SERVICE_23);
    }
}
