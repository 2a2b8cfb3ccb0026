/*
 * Callable whose call always returns null; it keeps no state, so it is shared through the single
 * INSTANCE.
 */
package ixravio;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {
    public static final NullResultCallable INSTANCE = new NullResultCallable();

    @Override
    public final Object call() {
        GmsLogger gmsLogger = MobileVisionBase.e;
        return null;
    }
}
