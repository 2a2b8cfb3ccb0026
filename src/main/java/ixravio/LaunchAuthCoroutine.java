/*
 * Coroutine body run from LaunchActivity that routes the user once per activity. Logged-in users
 * with the biometric state on go to BiometricVerifyActivity for a result with request code 1043.
 * Logged-in users without it go on to CustomsActivity. Everyone else is handed to the
 * onNotLoggedIn supplier. invoke builds a fresh instance through create and runs it to completion,
 * since invokeSuspend contains no suspending call.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;
import com.dalverix.android.forms.ui.activity.LaunchActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LaunchAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchActivity activity;
    public final ValueSupplier onNotLoggedIn;

    public LaunchAuthCoroutine(LaunchActivity launchActivity, ValueSupplier valueSupplier, Continuation<Object> continuation) {
        super(2, continuation);
        this.activity = launchActivity;
        this.onNotLoggedIn = valueSupplier;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new LaunchAuthCoroutine(this.activity, this.onNotLoggedIn, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchAuthCoroutine) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        LaunchActivity launchActivity = this.activity;
        if (launchActivity.launchHandled) {
            return Unit.INSTANCE;
        }
        // The flag is set before routing, so a second run on the same activity returns at once
        // instead of starting another screen.
        launchActivity.launchHandled = true;
        if (launchActivity.isLoggedIn() && launchActivity.isBioStateEnabled()) {
            launchActivity.startActivityForResult(new Intent(launchActivity, BiometricVerifyActivity.class), 1043);
        } else if (launchActivity.isLoggedIn() && !launchActivity.isBioStateEnabled()) {
            // Retargets the activity's own launch intent, so its extras reach CustomsActivity
            // unchanged.
            launchActivity.getIntent().setClass(launchActivity.getApplicationContext(), CustomsActivity.class);
            launchActivity.startActivity(launchActivity.getIntent());
        } else {
            boolean isVerified = launchActivity.getAuth().isVerified();
            ValueSupplier valueSupplier = this.onNotLoggedIn;
            if (isVerified) {
                valueSupplier.invoke();
            } else {
                valueSupplier.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
