/*
 * Looks up stored credentials by display name for the client's application and reports the outcome
 * to a listener, as a coroutine body that never suspends. A match yields a success holding an
 * AuthChallengeRequest, built from the application id, the first match's email and the name, and
 * serialized to JSON with the authenticator's Gson. A null lookup yields a not-found failure.
 */
package ixravio;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ralvetro.AuthClient;

public final class FindCredentialTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthClient client;
    public final String displayName;
    public final AuthResultListener callback;

    public FindCredentialTask(AuthClient authClient, String displayName, AuthResultListener authResultListener, Continuation<Object> continuation2) {
        super(2, continuation2);
        this.client = authClient;
        this.displayName = displayName;
        this.callback = authResultListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the three captured values into a fresh task bound to the given continuation.
        return (Continuation) new FindCredentialTask(this.client, this.displayName, this.callback, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body to completion on the calling thread and always returns Unit, since
        // invokeSuspend has no suspension point.
        FindCredentialTask task = (FindCredentialTask) (Object) create(scope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FidoAuthenticator fidoAuthenticator = this.client.authenticator;
        String applicationId = this.client.applicationId;
        // Calling getClass throws NullPointerException here if the client has no authenticator.
        fidoAuthenticator.getClass();
        VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
        String name = this.displayName;
        VerifyUtilsKt.checkParameterNotNull(name, "displayName");
        AuthResult result;
        ArrayList archivesByDisplayName = new ArchiveStore(fidoAuthenticator.context, applicationId).getArchivesByDisplayName(name);
        // Only a null list counts as not found; a non-null list goes straight to first(), which
        // throws on an empty list.
        if (archivesByDisplayName == null) {
            result = new AuthResult.Fail<>(DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL);
        } else {
            String email = ((CredentialData) CollectionsKt.first((java.util.List) archivesByDisplayName)).getEmail();
            AuthChallengeRequest authChallengeRequest = new AuthChallengeRequest(applicationId, email, name);
            result = new AuthResult.Success<>(fidoAuthenticator.gson.toJson(authChallengeRequest));
        }
        this.callback.onAuthResult(result);
        return Unit.INSTANCE;
    }
}
