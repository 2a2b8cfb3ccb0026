/*
 * Routes callbacks from several screens and runs a passkey client, choosing its behaviour from the
 * final kind value and one shared target object. Each constructor fixes kind and sets target,
 * except the kind-and-flag constructor, which leaves target null until showConfirmDialog stores a
 * Dialog there. Kind 27 holds an AuthClient: credential lookups read its archive store directly,
 * while sign-in flows launch coroutines that report back through an AuthResultListener. onChanged,
 * onStatusChanged and onItemsLoaded switch on kind and cast target to the matching activity.
 * onLoginResult and onDismissed ignore kind and always cast target to
 * CustomsMultipleConfirmActivity.
 */
package ixravio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.mobile.recognition.model.ResultImage;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.welnotix.mid.MidProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ralvetro.AuthClient;
import ralvetro.AuthViewModel;

/**
 * A class of many roles; kind picks the role. In the build: kind 27, the app's FIDO client (target:
 * the AuthClient of the app's passkeys), and the permission answers of kind 9 (the customs
 * confirmation's telecom mobile-ID check) and of the publish screen, kind 20, the mobile-ID confirm
 * dialog of the register form (showConfirmDialog, dismissDialog), and the answer of the multiple
 * customs confirmation's check (ResultCallback4), the card detection answers (SyncCallback) of the
 * recognition screen (kind 23), the ID card screen (kind 18) and the account data screen (kind 21);
 * the other roles wait in MultiHandler.2.java.
 */
public final class MultiHandler implements BooleanListener, ResultCallback4, SyncCallback {
    /**
     * Every method casts this to the type it expects: an activity, a Dialog or an AuthClient. A
     * handler whose target does not match the method called fails with ClassCastException.
     */
    public Object target;
    /**
     * Final, so a handler keeps one role for its lifetime.
     */
    public final int kind;

    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * flag is not read and target stays null. dismissDialog does nothing until showConfirmDialog
     * assigns a Dialog.
     */
    public MultiHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds a fullscreen dialog and stores it in handler.target, replacing any earlier value
     * without dismissing it. The left button gets negativeCallback and the right button gets
     * positiveCallback.
     */
    public static void showConfirmDialog(MultiHandler handler, Context context, ValueSupplier negativeCallback, ValueSupplier positiveCallback) {
        int layoutRes = LayoutIds.message_dialog_view_twid_confirm;
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        handler.target = new Dialog(context, StyleIds.Dialog_Fullscreen);
        View inflate = LayoutInflater.from(context).inflate(layoutRes, null);
        ((LinearLayout) inflate.findViewById(ViewIds2.message_dialog_view)).setBackgroundColor(Color.argb(245, 0, 66, 128));
        // Each of these null checks passes, because target was assigned a new Dialog just above.
        Dialog dialog = (Dialog) handler.target;
        if (dialog != null) {
            dialog.setContentView(inflate);
        }
        Dialog dialog2 = (Dialog) handler.target;
        if (dialog2 != null) {
            // The dialog cannot be cancelled, and touching outside it does not close it, so only
            // the two buttons can end it.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = (Dialog) handler.target;
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = (Dialog) handler.target;
        if (dialog4 != null) {
            Window window = dialog4.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog5 = (Dialog) handler.target;
        if (dialog5 != null) {
            Window window2 = dialog5.getWindow();
            if (window2 != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background is drawn. The 0.7 dim below it darkens the screen behind the dialog.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog6 = (Dialog) handler.target;
        if (dialog6 != null) {
            Window window3 = dialog6.getWindow();
            if (window3 != null) {
                window3.setDimAmount(0.7f);
            }
        }
        Button button = (Button) inflate.findViewById(ViewIds2.message_left);
        if (button != null) {
            // Each listener receives the handler, one callback and a button index: 0 for the left
            // button, 1 for the right.
            button.setOnClickListener(new DialogButtonListener(handler, negativeCallback, 0));
        }
        View findViewById = inflate.findViewById(ViewIds2.message_right);
        Button button2 = (Button) findViewById;
        if (button2 != null) {
            button2.setOnClickListener(new DialogButtonListener(handler, positiveCallback, 1));
        }
        // The dialog is shown only when context is an Activity that is not finishing. With any
        // other context the dialog is built and stored but never shown.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                Dialog dialog7 = (Dialog) handler.target;
                if (dialog7 != null) {
                    dialog7.show();
                }
            }
        }
    }

    /**
     * Does nothing when target is null. A non-Dialog target throws ClassCastException.
     */
    public void dismissDialog() {
        Dialog dialog = (Dialog) this.target;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public MultiHandler(FragmentActivity context) {
        this.kind = 27;
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        // Kind 27 always holds a new AuthClient tied to this activity and the system code.
        this.target = new AuthClient(context, AppConstants2.SYSTEM_CODE);
        new AuthViewModel(context, AppConstants2.SYSTEM_CODE);
    }

    /**
     * Asks the archive store for entries whose display name equals userId and returns the
     * credential of the first one. It returns null when the store returns null, the list is empty,
     * or the first entry is null.
     */
    public String getCredentialFor(String userId) {
        VerifyUtilsKt.checkParameterNotNull(userId, "userId");
        AuthClient authClient = (AuthClient) this.target;
        // Calling getClass on a reference throws NullPointerException when that reference is null.
        // These calls therefore act as null checks on the client and its authenticator.
        authClient.getClass();
        FidoAuthenticator fidoAuthenticator = authClient.authenticator;
        String applicationId = authClient.applicationId;
        fidoAuthenticator.getClass();
        VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
        // A new ArchiveStore is created on every call, reading the authenticator's context under
        // this application ID.
        ArrayList archives = new ArchiveStore(fidoAuthenticator.context, applicationId).getArchivesByDisplayName(userId);
        if (archives == null) {
            return null;
        }
        CredentialData credentialData = (CredentialData) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) archives);
        if (credentialData != null) {
            return credentialData.getCredential();
        }
        return null;
    }

    public boolean hasAccounts() {
        AuthClient authClient = (AuthClient) this.target;
        FidoAuthenticator fidoAuthenticator = authClient.authenticator;
        String applicationId = authClient.applicationId;
        fidoAuthenticator.getClass();
        VerifyUtilsKt.checkParameterNotNull(applicationId, "applicationId");
        Collection archives = new ArchiveStore(fidoAuthenticator.context, applicationId).getArchives();
        // True only when the store returns a non-null collection with at least one entry.
        return (archives == null || archives.isEmpty()) ? false : true;
    }

    /**
     * Returns immediately. FindCredentialTask runs in a new coroutine scope on the main dispatcher
     * and delivers its outcome to options. Exceptions thrown in that coroutine go to an
     * AuthExceptionHandler built around the same listener.
     */
    public void startAuthFlow(String account, AuthResultListener options) {
        AuthClient authClient = (AuthClient) this.target;
        authClient.getClass();
        AuthExceptionHandler authExceptionHandler = new AuthExceptionHandler(options);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), authExceptionHandler, CoroutineStart.DEFAULT, new FindCredentialTask(authClient, account, options, null));
    }

    /**
     * Follows the same launch path as fetchCredential. The difference is that
     * AccountPickerContinuation receives a ProcessPaymentCallback holding the client, the JSON and
     * the listener.
     */
    public void signInWithCredential(String credentialJson, AuthResultListener options) {
        VerifyUtilsKt.checkParameterNotNull(credentialJson, "credentialJson");
        AuthClient authClient = (AuthClient) this.target;
        authClient.getClass();
        ProcessPaymentCallback processPaymentCallback = new ProcessPaymentCallback(authClient, credentialJson, options);
        AuthExceptionHandler authExceptionHandler = new AuthExceptionHandler(options);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), authExceptionHandler, CoroutineStart.DEFAULT, new AccountPickerContinuation(authClient, processPaymentCallback, options, null));
    }

    /**
     * Launches AccountPickerContinuation with CallbackLambda mode 2 as its callback. Errors are
     * reported to options through AuthExceptionHandler.
     */
    public void fetchCredential(AuthResultListener options) {
        AuthClient authClient = (AuthClient) this.target;
        authClient.getClass();
        CallbackLambda credentialCallback = new CallbackLambda(2, authClient, options);
        AuthExceptionHandler authExceptionHandler = new AuthExceptionHandler(options);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), authExceptionHandler, CoroutineStart.DEFAULT, new AccountPickerContinuation(authClient, credentialCallback, options, null));
    }

    /**
     * A false value does nothing for any kind. Kind 9 treats target as CustomsConfirmActivity.
     * Every other kind treats it as PublishActivity.
     */
    @Override
    public void onChanged(boolean confirmed) {
        switch (this.kind) {
            case 9:
                if (confirmed) {
                    CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) this.target;
                    String secureValue = customsConfirmActivity.getSecureValue("clientToken", "");
                    // Each field is read from the activity's secure storage, defaulting to an
                    // empty string when absent. The first argument is the string "3", and the
                    // device UUID comes from DeviceUtil2.
                    RequestTWIDLogin requestTWIDLogin = new RequestTWIDLogin(String.valueOf(3), "", DeviceUtil2.getUuid(customsConfirmActivity), customsConfirmActivity.getSecureValue("account", ""), customsConfirmActivity.getSecureValue("idNumber", ""), customsConfirmActivity.getSecureValue("name", ""), customsConfirmActivity.getSecureValue("phone", ""));
                    Map<String, String> map = requestTWIDLogin.toMap();
                    String transactionId = customsConfirmActivity.transactionId;
                    // A null transaction ID becomes an empty string, so the map always carries a
                    // non-null value. MapsKt.plus returns a new map in which this pair overrides
                    // any existing "transactionId" key.
                    if (transactionId == null) {
                        transactionId = "";
                    }
                    Map plus = MapsKt.plus(map, new Pair("transactionId", transactionId));
                    // Posts the request map with the stored client token and the activity's lazily
                    // created MidProxy. The result goes to a ShapeOwner built with code 7.
                    VerifyUtilsKt.postTelecomRequest(customsConfirmActivity, (MidProxy) customsConfirmActivity.lazyNetworkState.getValue(), secureValue, plus, new ShapeOwner(customsConfirmActivity, 7));
                    return;
                }
                return;
            default:
                if (confirmed) {
                    PublishActivity publishActivity = (PublishActivity) this.target;
                    // setResult must run before finish so the calling screen receives RESULT_OK.
                    publishActivity.setResult(Activity.RESULT_OK);
                    publishActivity.finish();
                    return;
                }
                return;
        }
    }

    // The multiple customs confirmation's telecom mobile-ID answer (CameraPermissionCallback kind 6).
    @Override
    public void onLoginResult(String msg, String appid, boolean z) {
        // Both strings are null-checked before use. On success, appid is stored under
        // "appverifyid" and verification restarts with an empty argument; on failure, msg is shown
        // as an error.
        VerifyUtilsKt.checkParameterNotNull(msg, "msg");
        VerifyUtilsKt.checkParameterNotNull(appid, "appid");
        CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) this.target;
        if (z) {
            customsMultipleConfirmActivity.putSecureValue("appverifyid", appid);
            customsMultipleConfirmActivity.runVerification("");
            return;
        }
        customsMultipleConfirmActivity.showErrorMessage(msg);
    }

    /**
     * Ignores kind and asks the activity for a REFRESH auth token. When the token arrives,
     * CustomsConfirmAction with code 0 continues the flow.
     */
    @Override
    public void onDismissed() {
        CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) this.target;
        CustomsConfirmAction customsConfirmAction = new CustomsConfirmAction(customsMultipleConfirmActivity, 0);
        customsMultipleConfirmActivity.requestAuthToken(TokenRequestType.REFRESH, customsConfirmAction);
    }

    /** The card type label that a detected photo is sent with. */
    public static String typeLabelOf(ResultImage[] prvrs) {
        // Reads only the first element, so an empty array throws ArrayIndexOutOfBoundsException.
        // Type ordinals 0 and 1 share one label and ordinals 2 and 3 share another; any other
        // ordinal throws NoWhenBranchMatchedException.
        switch (prvrs[0].getType().ordinal()) {
            case 0:
            case 1:
                return "";
            case 2:
            case 3:
                return "";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /** The card type label that one detected photo is sent with. */
    public static String typeLabel(ResultImage code) {
        // Uses the same ordinal mapping for a single image; an image whose type ordinal is 2, for
        // example, takes the second branch.
        switch (code.getType().ordinal()) {
            case 0:
            case 1:
                return "";
            case 2:
            case 3:
                return "";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /** Kinds 23, 18 and 21: the recognition, ID card or account data screen's card detection ended without a photo (its status code). */
    @Override
    public void onStatusChanged(int status) {
        // The status value is not read; each known kind only resets its screen. Any unlisted kind
        // returns without action.
        switch (this.kind) {
            case 21:
                // The account data screen's card detection ended without photos.
                ((SettingAccountDataActivity) this.target).resetUi();
                return;
            case 23:
                ((RegisterIdCardRecognizeActivity) this.target).resetUi();
                return;
            case 18:
                ((RegisterIdCardActivity) this.target).resetUi();
                return;
            default:
                // The other kinds wait in MultiHandler.2.java.
                return;
        }
    }

    /** Kinds 23, 18 and 21: the recognition, ID card or account data screen's card detection took its photos; they are sent on. */
    @Override
    public void onItemsLoaded(ResultImage[] resultImages) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it. Unlisted kinds drop the images.
        switch (this.kind) {
            case 21:
                // The account data screen's card detection took both sides; TaskRunnable3 21 sends them on.
                SettingAccountDataActivity settingAccountDataActivity = (SettingAccountDataActivity) this.target;
                // This branch passes the images first and the activity last, with code 21. The
                // branches for kinds 23 and 18 pass the activity first.
                settingAccountDataActivity.runOnUiThread(new TaskRunnable3(resultImages, this, 21, settingAccountDataActivity));
                return;
            case 23:
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = (RegisterIdCardRecognizeActivity) this.target;
                // Kind 23 passes code 19 to TaskRunnable3, not 23.
                registerIdCardRecognizeActivity.runOnUiThread(new TaskRunnable3(registerIdCardRecognizeActivity, resultImages, 19, this));
                return;
            case 18:
                RegisterIdCardActivity registerIdCardActivity = (RegisterIdCardActivity) this.target;
                // Kind 18 passes code 18, the same number as its own kind.
                registerIdCardActivity.runOnUiThread(new TaskRunnable3(registerIdCardActivity, resultImages, 18, this));
                return;
            default:
                // The other kinds wait in MultiHandler.2.java.
                return;
        }
    }
}
