/*
 * Adds nothing to ContextBase; all three arguments pass through to its constructor unchanged.
 */
package ixravio;

import android.content.Context;

public final class ContextController extends ContextBase {

    public ContextController(Context context, RequestFactory appRequestFactory, int flags) {
        super(context, appRequestFactory, flags);
    }
}
