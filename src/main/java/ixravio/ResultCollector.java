/*
 * Turns each ServerApiResponse from the SMS login check into screen changes. Progress shows the
 * loading overlay, and success closes the screen with RESULT_OK. Fail shows its message, while
 * FailAndBack closes the screen once its dialog button is pressed. RefreshToken requests a new
 * auth token.
 */
package ixravio;

import android.app.Activity;
import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.login.LoginSMSActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows each state of the SMS login check on its screen; each call builds a fresh instance that
 * holds the response (as LoginResponseHandler does for the login screen).
 */
public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create, so each invocation holds its own value. invokeSuspend casts it to
     * ServerApiResponse, so a value of any other type throws ClassCastException.
     */
    public Object response;
    public final LoginSMSActivity activity;

    public ResultCollector(LoginSMSActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultCollector collector = new ResultCollector(this.activity, continuation);
        collector.response = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on the fresh copy that create returns, leaving this instance's response untouched.
        ResultCollector collector = (ResultCollector) create(obj, (Continuation) obj2);
        // The body never suspends.
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ServerApiResponse response = (ServerApiResponse) this.response;
        LoginSMSActivity activity = this.activity;
        // Runs before every branch, so Progress clears the screen and then shows the overlay
        // again. A state matching no branch ends with only this reset.
        activity.resetUi();
        if (response instanceof ServerApiResponse.Progress) {
            activity.showLoadingOverlay(activity);
        } else if (response instanceof ServerApiResponse.Success) {
            // The code is accepted: back to the login screen, where the account now logs in.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (response instanceof ServerApiResponse.Fail) {
            activity.showErrorMessage(((ServerApiResponse.Fail) response).getError().asString(activity));
        } else if (response instanceof ServerApiResponse.FailAndBack) {
            activity.showMessageWithCallback(((ServerApiResponse.FailAndBack) response).getError().asString(activity),
                    (dialog, which) -> {
                        dialog.dismiss();
                        activity.finish();
                    });
        } else if (response instanceof ServerApiResponse.RefreshToken) {
            // Passes LoginSmsAction with kind 2 as the follow-up to the REFRESH token request; no
            // message is shown in this branch.
            activity.requestAuthToken(TokenRequestType.REFRESH, new LoginSmsAction(activity, 2));
        }
        return Unit.INSTANCE;
    }
}
