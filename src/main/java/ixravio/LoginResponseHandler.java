/*
 * Coroutine step that handles one ServerApiResponse for the login screen. Each call to invoke
 * builds a fresh instance through create, stores the response in it, and runs invokeSuspend once.
 * That method never suspends: it resets the activity's UI, then shows a loading overlay, moves to
 * SMS verification, shows an error, or requests a token refresh, depending on the response type.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.login.LoginSMSActivity;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; each instance handles the single response it was created with.
     */
    public Object response;
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity loginActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        LoginResponseHandler loginResponseHandler = new LoginResponseHandler(this.activity, continuation);
        loginResponseHandler.response = response;
        return loginResponseHandler;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // A fresh instance per call means repeated calls do not overwrite each other's response
        // field.
        LoginResponseHandler loginResponseHandler = (LoginResponseHandler) create((ServerApiResponse) response, (Continuation) continuation);
        Unit unitSingleton = Unit.INSTANCE;
        // The value from invokeSuspend is discarded; invoke always returns Unit.
        loginResponseHandler.invokeSuspend(unitSingleton);
        return unitSingleton;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The response comes from the field; result is only checked for failure.
        ServerApiResponse serverApiResponse = (ServerApiResponse) this.response;
        LoginActivity activity = this.activity;
        activity.resetUi();
        if (serverApiResponse instanceof ServerApiResponse.Progress) {
            activity.showLoadingOverlay(activity);
        } else if (serverApiResponse instanceof ServerApiResponse.Success) {
            ServerApiResponse.Success success = (ServerApiResponse.Success) serverApiResponse;
            // Only a LoginInfo payload leads on; a success with any other payload just leaves the
            // UI reset.
            if (success.getResponse() instanceof LoginInfo) {
                ConcurrentHashMap registry = ObjectRegistry.pendingObjects;
                // The payload stays in the registry and only its string id goes into the Intent,
                // so LoginSMSActivity has to look it up by that id under the result key.
                String resultId = ObjectRegistry.storeObject(success.getResponse());
                activity.clearInputs();
                Intent intent = new Intent(activity, LoginSMSActivity.class);
                intent.putExtra("com.dalverix.android.forms.result", resultId);
                activity.startActivity(intent);
            }
        } else if (serverApiResponse instanceof ServerApiResponse.Fail) {
            activity.showErrorMessage(((ServerApiResponse.Fail) serverApiResponse).getError().asString(activity));
        } else if (serverApiResponse instanceof ServerApiResponse.RefreshToken) {
            // On a refresh request the activity asks for a new token, with a LoginOptionAction of
            // kind 3 as the follow-up.
            LoginOptionAction action = new LoginOptionAction(activity, 3);
            activity.requestAuthToken(TokenRequestType.REFRESH, action);
        }
        return Unit.INSTANCE;
    }
}
