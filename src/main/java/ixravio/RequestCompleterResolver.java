/*
 * Lets CallbackToFutureAdapter attach a future's completer to a camera capture request. Type 0
 * passes the stored RequestWithCallback and the completer to RequestWithCallback.a, any other type
 * passes them to RequestWithCallback.b, and that call's return value becomes attachCompleter's
 * result.
 */
package ixravio;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int type;
    public final RequestWithCallback callback;

    public RequestCompleterResolver(RequestWithCallback requestWithCallback, int i) {
        this.type = i;
        this.callback = requestWithCallback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.type) {
            case 0:
                return RequestWithCallback.a(this.callback, completer);
            default:
                return RequestWithCallback.b(this.callback, completer);
        }
    }
}
