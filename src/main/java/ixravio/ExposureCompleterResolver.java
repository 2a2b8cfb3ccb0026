/*
 * Bridges an ExposureControl into CallbackToFutureAdapter. When the adapter builds its future it
 * calls attachCompleter, which forwards the stored index, the control and the completer to
 * ExposureControl.b.
 */
package ixravio;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExposureCompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final ExposureControl exposureControl;

    public final int index;

    public ExposureCompleterResolver(ExposureControl exposureControl, int i) {
        this.exposureControl = exposureControl;
        this.index = i;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ExposureControl exposureControl = this.exposureControl;
        // Whatever b returns becomes the resolver's return value, which CallbackToFutureAdapter
        // uses only as a debug tag.
        return ExposureControl.b(this.index, exposureControl, completer);
    }
}
