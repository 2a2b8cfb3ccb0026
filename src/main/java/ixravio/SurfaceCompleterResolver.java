/*
 * Lets CallbackToFutureAdapter create a future whose completer is handed to a DeferrableSurface
 * hook.
 */
package ixravio;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleterResolver implements CallbackToFutureAdapter.Resolver {
    // 0 selects the first DeferrableSurface hook, any other value the second
    public final int mode;
    public final DeferrableSurface surface;

    public SurfaceCompleterResolver(DeferrableSurface surface, int i) {
        this.mode = i;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0:
                return DeferrableSurface.a(this.surface, completer);
            default:
                return DeferrableSurface.b(this.surface, completer);
        }
    }
}
