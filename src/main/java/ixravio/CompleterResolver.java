/*
 * Serves four completer hookups for a CallbackToFutureAdapter future with one resolver type. The
 * constructor stores a shared AtomicReference and a kind. attachCompleter passes that reference
 * and the completer to the static method the kind selects. Kinds 0 to 2 each map to their own
 * method, and any other value uses the last one.
 */
package ixravio;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final AtomicReference reference;

    public CompleterResolver(AtomicReference reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch(this.kind) {
            case 0: {
                return BufferCopiedEncodedData.a(this.reference, completer);
            }
            case 1: {
                return EncodedDataImpl.a(this.reference, completer);
            }
            case 2: {
                return EncoderImpl.q(this.reference, completer);
            }
            default: {
                return EncoderImpl.n(this.reference, completer);
            }
        }
    }
}
