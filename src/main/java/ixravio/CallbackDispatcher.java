/*
 * Adapts one stored callback to three listener interfaces: activity results, task success and a
 * dialog result. The kind fixed at construction picks which static helper receives the callback
 * and the delivered value. Each dispatch method branches on kind on its own, so one kind value can
 * mean different targets in different methods.
 */
package ixravio;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackDispatcher implements ActivityResultCallback, ResultCallback9, OnSuccessListener {
    /**
     * onActivityResult separates only 0 from every other value. onSuccess separates 3 through 7,
     * and any other value, 0 included, takes its last branch.
     */
    public final int kind;
    public final ListInvoker callback;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(this.callback, obj);
                return;
            default:
                // Every kind except 0 ends up here, including the kinds meant for onSuccess.
                ActivityResultCallerKt.b(this.callback, obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 3 checks the callback and then invokes it directly with the success value.
            case 3:
                CallbackDispatcher callbackDispatcher = this;
                VerifyUtilsKt.checkParameterNotNull(callbackDispatcher.callback, "");
                callbackDispatcher.callback.invoke(obj);
                return;
            case 4:
                CallbackDispatcher callbackDispatcher2 = this;
                // Kinds 4 through 7 pass both the callback and the value to a static helper, one
                // helper per kind.
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(callbackDispatcher2.callback, obj);
                return;
            case 5:
                CallbackDispatcher callbackDispatcher3 = this;
                HiddenActivity.e(callbackDispatcher3.callback, obj);
                return;
            case 6:
                CallbackDispatcher callbackDispatcher4 = this;
                HiddenActivity.b(callbackDispatcher4.callback, obj);
                return;
            case 7:
                CallbackDispatcher callbackDispatcher5 = this;
                HiddenActivity.d(callbackDispatcher5.callback, obj);
                return;
            // Kind 2, or any value outside 3 to 7, reaches here.
            default:
                CallbackDispatcher callbackDispatcher6 = this;
                HiddenActivity.h(callbackDispatcher6.callback, obj);
                return;
        }
    }

    public CallbackDispatcher(int i, ListInvoker listInvoker) {
        this.kind = i;
        this.callback = listInvoker;
    }

    /**
     * Ignores kind and the sentiment argument. After checking the callback and the dialog handle,
     * it always invokes the callback with false.
     */
    @Override
    public final void onResult2(DialogHandle dialogHandle, Sentiment sentiment) {
        ListInvoker listInvoker = this.callback;
        VerifyUtilsKt.checkParameterNotNull(listInvoker, "$callback");
        VerifyUtilsKt.checkParameterNotNull(dialogHandle, "<anonymous parameter 0>");
        listInvoker.invoke(Boolean.FALSE);
    }
}
