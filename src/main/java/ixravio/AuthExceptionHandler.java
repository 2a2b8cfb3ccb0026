/*
 * Acts as a coroutine exception handler that turns any uncaught failure into an authentication
 * failure delivered to the listener. Registering under CoroutineExceptionHandler.Key lets a
 * coroutine context find this element as its handler.
 */
package ixravio;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AuthExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AuthResultListener callback;

    public AuthExceptionHandler(final AuthResultListener callback) {
        super(CoroutineExceptionHandler.Key);
        this.callback = callback;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable exception) {
        // A DataErrorException already carries a DataError, which is passed on unchanged.
        if (exception instanceof DataErrorException) {
            this.callback.onAuthResult(new AuthResult.Fail<>(((DataErrorException) exception).dataError));
        } else {
            // report the unexpected exception before failing the authentication
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        CrashLogReporterKt.reportCrash("FIDO 模組", exception);
                        return Unit.INSTANCE;
                    });
            // The listener is called right away on the calling thread, without waiting for the
            // launched report, and the error text is the exception prefixed with "Fido Caught ".
            this.callback.onAuthResult(new AuthResult.Fail<>(new DataError.Response("Fido Caught " + exception)));
        }

    }
}
