/*
 * Routes callbacks from activity results, MaterialDialog buttons, certificate tasks, passkey
 * authentication and a Function chain to the screen or task held in owner. Each callback method
 * switches on kind, casts owner to the type that branch expects and acts on it. The action is to
 * finish a screen, restart camera setup, forward a result to a view model or task, or delegate to
 * a static helper. owner and kind are final, so one instance serves one branch for its whole life,
 * and which callback the platform invokes decides which switch runs.
 */
package ixravio;

import android.app.Activity;

import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.dalverix.android.forms.ui.activity.SeExpiredActivity;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricRegViewModel;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;

import com.welnotix.mid.cert.DeleteCertTask;
import com.welnotix.mid.cert.PdfSignTask;
import com.welnotix.mid.cert.VerifyPkcs7Task;
import com.welnotix.mid.core.Function;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One adapter for many callback interfaces. Kind picks the branch and the type owner must have,
 * and a mismatched owner fails at the cast. The other interfaces and kinds wait in
 * MultiCallbackAdapter.2.java.
 */
public final class MultiCallbackAdapter implements ActivityResultCallback, Function, MaterialDialog.SingleButtonCallback, TwidCrypto.ResultHandler, AuthResultListener {
    /**
     * Fixed at construction. Kinds that a method does not list fall to its default branch, which
     * returns silently in onActivityResult and onClick, uses a fallback owner type in apply and
     * the Map onResult, and throws in onAuthResult.
     */
    public final int kind;
    public final Object owner;

    /**
     * The constructor takes owner first and kind second, the reverse of the field order.
     */
    public MultiCallbackAdapter(Object owner, int kind
    ) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A screen's result: kind 0 the expired password's confirm screen (SeExpiredActivity), 11 the card
     * detection screen's clip screen (RecognitionCameraActivity).
     */
    @Override
    public void onActivityResult(Object obj) {
        Object owner = this.owner;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.kind) {
            case 0:
                int defaultValue = SeExpiredActivity.DEFAULT_STATE;
                Activity seExpiredActivity = (SeExpiredActivity) owner;
                // Throws at once if owner is null, before the result code is read.
                Intrinsics.checkNotNullParameter(seExpiredActivity, "this$0");
                // Only RESULT_OK closes the screen and passes RESULT_OK on to its own caller,
                // while any other code, such as a cancel, leaves the screen open.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    seExpiredActivity.setResult(Activity.RESULT_OK);
                    seExpiredActivity.finish();
                }
                return;
            case 11:
                RecognitionCameraActivity recognitionCameraActivity = (RecognitionCameraActivity) owner;
                Intrinsics.checkNotNullParameter(recognitionCameraActivity, "this$0");
                // The capture request and the progress bar are reset before the permission check,
                // so both stay reset whichever path follows.
                recognitionCameraActivity.captureRequested = false;
                recognitionCameraActivity.getProgressBar().setVisibility(View.GONE);
                String permission = RecognitionCameraActivity.PERMISSIONS[0];
                // A value of 0 is PackageManager.PERMISSION_GRANTED for the first entry of
                // PERMISSIONS. When granted, screen setup restarts in a coroutine tied to the
                // activity's lifecycle; otherwise status 2 is reported and finishAffinity closes
                // this activity and those below it in the task with the same affinity.
                if (ContextCompat.checkSelfPermission(recognitionCameraActivity.getBaseContext(), permission) == 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recognitionCameraActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenInitCoroutine(recognitionCameraActivity, null));
                } else {
                    // preferences may be null, in which case no status is sent but the activity
                    // still closes.
                    SyncCallback statusListener = AppConstants.preferences;
                    if (statusListener != null) {
                        statusListener.onStatusChanged(2);
                    }
                    ActivityCompat.finishAffinity(recognitionCameraActivity);
                }
                // Cleared on both paths, and because launch does not wait for ScreenInitCoroutine,
                // the flag is already false while that coroutine may still be running.
                recognitionCameraActivity.busyFlag.set(false);
                return;
            default:
                return;
        }
    }

    /**
     * andThen and compose leave the chaining to FunctionUtils with this adapter as one of the two
     * functions, so its part of the chain still runs through apply.
     */
    @Override
    public Function andThen(Function function) { return FunctionUtils.andThen(this, function); }

    @Override
    public Function compose(Function function) { return FunctionUtils.compose(this, function); }

    @Override
    public Object apply(Object obj) {
        // Kind 14 casts the argument to Errno and hands it to the MidAuthFlow owner's device
        // check. Every other kind treats both owner and argument as PluginRequest and passes them
        // to the static copyResult.
        switch (this.kind) {
            case 14:
                return ((com.welnotix.mid.MidAuthFlow) this.owner).handleDeviceCheck((com.welnotix.mid.core.Errno) obj);
            default:
                return com.welnotix.mid.MidAuthFlow.copyResult((com.welnotix.mid.core.PluginRequest) this.owner, (com.welnotix.mid.core.PluginRequest) obj);
        }
    }

    /**
     * Kind 5: the change-password screen closes once its success message is confirmed. Kind 1: the
     * account data screen closes once its update message is confirmed.
     */
    @Override
    public void onClick(MaterialDialog dialogHandle, DialogAction which) {
        // which is never read, so every dialog button gives the same result, and kinds other than
        // 1 and 5 do nothing.
        switch (this.kind) {
            case 1:
                com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity accountDataActivity = (com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountDataActivity, "this$0");
                // Only kind 1 checks the dialog for null, and kind 5 makes neither null check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
                accountDataActivity.dismissDialog();
                accountDataActivity.finish();
                return;
            case 5:
                SettingChangePasswordActivity changePasswordActivity = (SettingChangePasswordActivity) this.owner;
                changePasswordActivity.finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onResult(String code, String message, Object payload) {
        // This overload skips the kind switch and goes through ResultHandlerDefaults.
        ResultHandlerDefaults.onResult(this, code, message, payload);
    }

    /** A certificate task's signing or deletion answer: kind 10 deletion, 17 a PDF's batch, any other a PKCS#7 signature. */
    @Override
    public void onResult(String code, String message, Map map) {
        // The default branch covers every kind except 10 and 17, so an owner of any other type
        // fails the VerifyPkcs7Task cast.
        switch (this.kind) {
            case 10:
                ((DeleteCertTask) this.owner).handleDeleteResult(code, message, map);
                return;
            case 17:
                ((PdfSignTask) this.owner).onSignResult(code, message, map);
                return;
            default:
                ((VerifyPkcs7Task) this.owner).onPkcs7Result(code, message, map);
                return;
        }
    }

    /**
     * Kind 2: the account-delete verify's passkey answer goes to its view model (or its failure).
     * Kind 3: the passkey made for the biometric registration screen goes to its view model (or its failure).
     */
    @Override
    public void onAuthResult(AuthResult authResult) {
        Object owner = this.owner;
        // Any kind other than 2 or 3 throws IllegalStateException.
        switch (this.kind) {
            case 2:
                int defaultValue = SettingAccountDeleteVerifyActivity.DEFAULT_VALUE;
                SettingAccountDeleteVerifyActivity deleteVerifyActivity = (SettingAccountDeleteVerifyActivity) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteVerifyActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authResult, "authResult");
                // AuthHelper receives the activity, the result and two callbacks built on that
                // same activity, and it decides which of them runs.
                AuthHelper.handleAuthResult(deleteVerifyActivity, authResult, new DeleteVerifyLambda(deleteVerifyActivity, 4), new PasswordToggleFunction(deleteVerifyActivity, 1));
                return;
            case 3:
                SettingBiometricStartActivity biometricStartActivity = (SettingBiometricStartActivity) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(biometricStartActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authResult, "authResult");
                // A result that is neither Success nor Fail is ignored.
                if (authResult instanceof AuthResult.Success) {
                    // The Success value must be a String, or the cast throws.
                    biometricStartActivity.getViewModel().onSdkSuccess((String) ((AuthResult.Success) authResult).getValue());
                } else if (authResult instanceof AuthResult.Fail) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BiometricRegistrationFail: " + BiometricErrors.getErrorMessage(biometricStartActivity, (DataError) ((AuthResult.Fail) authResult).getError()), "message");
                    BiometricRegViewModel viewModel = biometricStartActivity.getViewModel();
                    String string = biometricStartActivity.getString(StringResources.setting_biometric_reg_error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // onSdkFail receives the generic setting_biometric_reg_error text from
                    // resources.
                    viewModel.onSdkFail(string);
                }
                return;
            default:
                throw new IllegalStateException("MultiCallbackAdapter kind " + this.kind + " waits in MultiCallbackAdapter.2.java");
        }
    }
}
