package ixravio;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Turns every coroutine failure into AuthResult.Fail for the callback, so the listener gets
 * exactly one result either way.
 */
public final class AuthExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final AuthResultListener callback;

    public AuthExceptionHandler(final AuthResultListener callback) {
        super(HandlerKey.INSTANCE);
        this.callback = callback;
    }

    @Override
    public final void handleException(final ExecutionContext context, final Throwable exception) {
        // A DataErrorException passes its own DataError through unchanged. Any other exception is
        // wrapped in a Response error built from its text.
        if (exception instanceof DataErrorException) {
            this.callback.onAuthResult(new AuthResult.Fail<>(((DataErrorException) exception).error));
        } else {
            // report the unexpected exception before failing the authentication
            MathUtils2.launch(CoreUtils.createScope(DispatcherHolder.dispatcher), null, 0, new CrashLogReporter("FIDO 模組", exception, null), 3);
            this.callback.onAuthResult(new AuthResult.Fail<>(new DataError.Response("Fido Caught " + exception)));
        }

    }
}
