/*
 * Drives an SMS code check: on a fresh start it asks the server to send a code, shows a masked
 * phone number and a running countdown, then posts the code the user types for checking. onCreate
 * binds the views, copies saved String state back into the intent, creates both timers, then calls
 * bindRequestData and, only when there is no saved state, requestVerifyCode. Both requests build a
 * map from stored account values, the phone and idNumber fields, and a device UUID, and hand the
 * response to a VerifyCodeCallback. effectiveTimer must exist before bindRequestData or
 * restartCountdown runs, so onCreate creates it first. handleVerifyFailure chooses how a failed
 * check is shown and counts failures in the register flow.
 */
package com.dalverix.android.forms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.network.dataModule.RequestCheckVerifyCode;
import com.dalverix.android.forms.network.dataModule.RequestSendVerifyCode;
import com.dalverix.android.forms.util.DeviceUtil;
import com.dalverix.android.forms.util.MsgFuncCode;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;

import java.util.Map;

import ixravio.ActivityAction;
import ixravio.AnimR;
import ixravio.CallbackClickListener;
import ixravio.CancelClickListener;
import ixravio.ColorIds;
import ixravio.CodeCountdownTimer;
import ixravio.HttpApi;
import ixravio.PaymentEndpoints;
import ixravio.RegistryViewBinding;
import ixravio.ResourceIdConstants;
import ixravio.SmsButtonClickListener;
import ixravio.StringIds2;
import ixravio.TaggedCallback;
import ixravio.VerifyCodeCallback;
import ixravio.VerifyErrorMessage;
import ixravio.ViewIds2;
import ixravio.Validators;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;

/**
 * A [android.app.Activity] subclass for handling the SMS verification process.
 *
 * This activity is presented to the user as part of the account registration or account action flow.
 * It presents a screen allowing the user to enter the SMS verification code sent to their
 * mobile phone number. It also provides buttons for resending the code, changing the phone number,
 * and cancelling the action.
 *
 * It communicates with the backend API to send and verify the SMS code.
 */
public final class SMSActivity extends RegisterBaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set once in onCreate; every later access checks for null and throws Kotlin's
     * uninitialized-property exception instead of returning.
     */
    public RegistryViewBinding binding;
    /**
     * phone and idNumber are filled by bindRequestData, from intent extras or from secure storage.
     * Both requests send them, and onSaveInstanceState saves them under the same extra keys that
     * bindRequestData reads.
     */
    public String phone = "";
    public String idNumber = "";
    /**
     * Computed on first getValue and cached after that; submitVerifyCode passes it as the first
     * field of the check request.
     */
    public final Lazy verifyType = LazyKt.lazy(new ActivityAction(this, 4));
    /**
     * Read as a Boolean by handleVerifyFailure to choose between inline errors with a failure
     * count and a one-button dialog.
     */
    public final Lazy isRegisterFlow = LazyKt.lazy(new ActivityAction(this, 2));
    /**
     * Incremented only in the register branch of handleVerifyFailure; nothing in this class resets
     * it, so the count carries across resend requests.
     */
    public int failCount;
    public int counter;
    /**
     * effectiveTimer is created in onCreate for 301000 ms with 1000 ms ticks, started by
     * bindRequestData, restarted by restartCountdown and cancelled in onDestroy; skipTimer is only
     * created and cancelled here.
     */
    public CodeCountdownTimer effectiveTimer;
    public CodeCountdownTimer skipTimer;
    public final SmsButtonClickListener reCodeClickListener = new SmsButtonClickListener(this, 5);
    public final SmsButtonClickListener changePhoneClickListener = new SmsButtonClickListener(this, 6);
    public final TaggedCallback taggedCallback = new TaggedCallback(this, 29);

    @Override
    public final void setupRegisterViews() {
    }

    /**
     * Formats the timeout tip with insertedText, then colours and enlarges the inserted text. The "%s"
     * position is searched in the unformatted template because the formatted text no longer
     * contains it. Text before a single placeholder is unchanged by formatting, so that index
     * still points at the start of insertedText.
     */
    public static SpannableString buildTimeoutTip(SMSActivity activity, String insertedText) {
        String template = activity.getString(StringIds2.sms_tip_timeout1);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        activity.getClass();
        SpannableString spannableString = new SpannableString(activity.getString(StringIds2.sms_tip_timeout1, insertedText));
        // The search is case-sensitive (ignoreCase false) and starts at index 0, so only the first
        // "%s" is found.
        int start = StringsKt.indexOf(template, "%s", 0, false);
        int end = insertedText.length() + start;
        // With no "%s" in the template, start is -1 and the tip is returned without spans. For
        // example, "%s" at index 4 and a three-character insertedText give spans over 4..7, end exclusive.
        if (start > -1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, ColorIds.limitTime));
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not
            // pulled into the span.
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // RelativeSizeSpan(1.5f) draws the inserted text at one and a half times the size of
            // the text around it, over the same range as the colour span.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Reads the code from fifthView, which is the sms_code EditText passed fifth into the binding.
     * An empty trimmed value shows an inline error and sends nothing. Otherwise it shows a loading
     * message and posts the check request.
     */
    public final void submitVerifyCode() {
        RegistryViewBinding changePasswordBinding = this.binding;
        if (changePasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String trimmedText = getTrimmedText(((EditText) changePasswordBinding.fifthView).getText());
        // A code made only of spaces trims to length 0 and is rejected here as empty.
        if (trimmedText.length() == 0) {
            String message = getString(StringIds2.verify_code_empty);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            showErrorMessage(message);
            return;
        }
        // A missing stored token falls back to the default given here and is still sent.
        String clientToken = getSecureValue("clientToken", "");
        // The field order follows the RequestCheckVerifyCode constructor: verify type, stored
        // account, idNumber, phone, device UUID, then the trimmed code.
        Map<String, String> map = new RequestCheckVerifyCode((String) this.verifyType.getValue(), getSecureValue("account", ""), this.idNumber, this.phone, DeviceUtil.Companion.getUUID(this), trimmedText).toMap();
        String loadingText = getString(StringIds2.dialog_verify_loading);
        Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
        showLoadingMessage(this, loadingText);
        OkHttpClient client = PaymentEndpoints.HTTP_CLIENT;
        // Same callback class as requestVerifyCode, but with 0 rather than 1 as its second
        // argument.
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v1/realname/sms/check", "POST", map, new VerifyCodeCallback(this, 0), 6);
    }

    /**
     * Intent extras take priority over stored values. For example, an intent without
     * "updateAccountPhone" leaves phone as the stored "phone" value. The method also writes the
     * masked number, starts effectiveTimer, and for function code "3" hides the change-phone
     * controls.
     */
    public final void bindRequestData(Intent intent) {
        String phone = intent.getStringExtra("updateAccountPhone");
        if (phone == null) {
            phone = getSecureValue("phone", "");
        }
        this.phone = phone;
        String idNumber = intent.getStringExtra("updateAccountIdno");
        if (idNumber == null) {
            idNumber = getSecureValue("idNumber", "");
        }
        this.idNumber = idNumber;
        RegistryViewBinding changePasswordBinding = this.binding;
        if (changePasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The phone number goes through Validators.maskValue before it is put into the
        // sms_send_code text shown in sixthView.
        String sendCodeText = getString(StringIds2.sms_send_code, Validators.maskValue(this.phone));
        ((TextView) changePasswordBinding.sixthView).setText(sendCodeText);
        CountDownTimer timer = this.effectiveTimer;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectiveTimer");
            throw null;
        }
        // This starts the timer that onCreate created just before this call. From onNewIntent it
        // starts again, and requestVerifyCode then cancels and restarts it.
        timer.start();
        String msgFuncCode = intent.getStringExtra("msgFuncCode");
        if (msgFuncCode == null) {
            // A missing function code is treated as "1", the same default that requestVerifyCode
            // uses.
            msgFuncCode = "1";
        }
        MsgFuncCode funcCodeType = MsgFuncCode.NEW_REGISTER;
        // For function code "3", firstView and eighthView are set to View.GONE, so they
        // neither show nor take layout space.
        if (msgFuncCode.equals(String.valueOf(3))) {
            RegistryViewBinding changePasswordBinding2 = this.binding;
            if (changePasswordBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) changePasswordBinding2.firstView).setVisibility(View.GONE);
            RegistryViewBinding changePasswordBinding3 = this.binding;
            if (changePasswordBinding3 != null) {
                ((TextView) changePasswordBinding3.eighthView).setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Cancelling before starting makes the countdown begin again from the full 301 seconds and not
     * run on from where it was.
     */
    public final void restartCountdown() {
        CountDownTimer timer = this.effectiveTimer;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectiveTimer");
            throw null;
        }
        timer.cancel();
        CountDownTimer timer2 = this.effectiveTimer;
        if (timer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectiveTimer");
            throw null;
        }
        timer2.start();
        RegistryViewBinding changePasswordBinding = this.binding;
        if (changePasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) changePasswordBinding.secondView).setOnClickListener(null);
        RegistryViewBinding changePasswordBinding2 = this.binding;
        if (changePasswordBinding2 != null) {
            ((ImageView) changePasswordBinding2.firstView).setOnClickListener(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The countdown is restarted before the send request, so the timer always measures from the
     * latest request.
     */
    public final void requestVerifyCode() {
        restartCountdown();
        String clientToken = getSecureValue("clientToken", "");
        // onNewIntent does not call setIntent, so getIntent still returns the launch intent here.
        // After onNewIntent, the function code therefore comes from the original intent, while
        // phone and idNumber come from the new one.
        String msgFuncCode = getIntent().getStringExtra("msgFuncCode");
        if (msgFuncCode == null) {
            msgFuncCode = "1";
        }
        // Unlike the check request, this one carries the function code in place of verifyType and
        // has no code field.
        Map<String, String> map = new RequestSendVerifyCode(msgFuncCode, getSecureValue("account", ""), this.idNumber, this.phone, DeviceUtil.Companion.getUUID(this)).toMap();
        showLoadingOverlay(this);
        OkHttpClient client = PaymentEndpoints.HTTP_CLIENT;
        HttpApi.sendRequest(clientToken, null, null, "https://api.example/APECCS/ezway/v1/realname/sms/ver-code", "POST", map, new VerifyCodeCallback(this, 1), 6);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only KEYCODE_BACK is consumed, for both its down and up events; every other key goes to
        // the default dispatch.
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // KEYCODE_BACK is consumed, so the hardware back key never leaves this
        // screen.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent. Each required child is then looked up in turn,
        // and the first one missing stops the chain.
        View inflate = getLayoutInflater().inflate(ResourceIdConstants.activity_sms, null, false);
        int id = ViewIds2.btn_sms_change_phone;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = ViewIds2.btn_sms_reCode;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView2 != null) {
                id = ViewIds2.btn_sms_verify;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (imageView3 != null) {
                    id = ViewIds2.constraintLayout;
                    // constraintLayout, constraintLayout3, linearLayout6, linearLayout7 and
                    // sms_title are only checked for presence; no reference to them is kept.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                        id = ViewIds2.constraintLayout3;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                            id = ViewIds2.linearLayout6;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = ViewIds2.linearLayout7;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = ViewIds2.sms_cancel;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                    if (imageView4 != null) {
                                        id = ViewIds2.sms_code;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);
                                        if (editText != null) {
                                            id = ViewIds2.sms_phoneNumber;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (textView != null) {
                                                id = ViewIds2.sms_time;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (textView2 != null) {
                                                    id = ViewIds2.sms_title;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                        id = ViewIds2.text_sms_change_phone;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                        if (textView3 != null) {
                                                            // The order of the arguments matters: the rest of
                                                            // the class casts fifthView to the EditText and
                                                            // sixthView to the phone TextView, which match the
                                                            // fifth and sixth views passed here.
                                                            this.binding = new RegistryViewBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, editText, textView, textView2, textView3, 7);
                                                            setContentView(inflate);
                                                            // Saved String entries are copied back into the
                                                            // intent's extras. This lets bindRequestData, the
                                                            // function-code reads and a later
                                                            // onSaveInstanceState see the restored phone and
                                                            // idNumber. Non-String entries are skipped.
                                                            if (bundle != null) {
                                                                for (String key : bundle.keySet()) {
                                                                    Object value = bundle.get(key);
                                                                    if (value instanceof String) {
                                                                        getIntent().putExtra(key, bundle.getString(key));
                                                                    }
                                                                }
                                                            }
                                                            // The timers must exist before bindRequestData,
                                                            // which starts effectiveTimer and throws if it is
                                                            // still null.
                                                            this.effectiveTimer = new CodeCountdownTimer(301000, 1000, this, 0);
                                                            this.skipTimer = new CodeCountdownTimer(this);
                                                            Intent intent = getIntent();
                                                            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                                            bindRequestData(intent);
                                                            String msgFuncCode = getIntent().getStringExtra("msgFuncCode");
                                                            MsgFuncCode funcCodeType = MsgFuncCode.NEW_REGISTER;
                                                            // Intrinsics.areEqual is null-safe, so an intent
                                                            // with no function code makes both flags false.
                                                            // Unlike bindRequestData, this does not default it
                                                            // to "1". For example, code "2" selects the
                                                            // account-verify text, "1" the register text, and
                                                            // anything else, missing included, the generic
                                                            // verify text.
                                                            boolean isAccountVerify = Intrinsics.areEqual(msgFuncCode, String.valueOf(2));
                                                            boolean isRegister = Intrinsics.areEqual(getIntent().getStringExtra("msgFuncCode"), String.valueOf(1));
                                                            RegistryViewBinding changePasswordBinding = this.binding;
                                                            if (changePasswordBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            String description = getString(isAccountVerify ? StringIds2.accessibility_cancel_account_verifity : isRegister ? StringIds2.accessibility_cancel_reg : StringIds2.accessibility_cancel_verify);
                                                            ((ImageView) changePasswordBinding.fourthView).setContentDescription(description);
                                                            RegistryViewBinding changePasswordBinding2 = this.binding;
                                                            if (changePasswordBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((ImageView) changePasswordBinding2.fourthView).setOnClickListener(new CancelClickListener(this, isAccountVerify, isRegister));
                                                            RegistryViewBinding changePasswordBinding3 = this.binding;
                                                            if (changePasswordBinding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((ImageView) changePasswordBinding3.thirdView).setOnClickListener(new SmsButtonClickListener(this, 4));
                                                            RegistryViewBinding changePasswordBinding4 = this.binding;
                                                            if (changePasswordBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((ImageView) changePasswordBinding4.secondView).setOnClickListener(null);
                                                            RegistryViewBinding changePasswordBinding5 = this.binding;
                                                            if (changePasswordBinding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((ImageView) changePasswordBinding5.firstView).setOnClickListener(null);
                                                            // Only a fresh start, with a null or empty bundle,
                                                            // asks for a code. After a restore no new code is
                                                            // requested, but bindRequestData has already
                                                            // restarted effectiveTimer from the full time.
                                                            if (bundle == null || bundle.isEmpty()) {
                                                                requestVerifyCode();
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, so the exception names the view
        // that is missing.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Both timers are cancelled so they stop ticking after the activity is gone. skipTimer is
        // cancelled only after effectiveTimer's null check passes.
        super.onDestroy();
        CountDownTimer timer = this.effectiveTimer;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectiveTimer");
            throw null;
        }
        timer.cancel();
        CountDownTimer timer2 = this.skipTimer;
        if (timer2 != null) {
            timer2.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("skipTimer");
            throw null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is acted on only if it carries "updateAccountPhone". In that case the
        // number is rebound and a fresh code is requested. An "updateAccountIdno" extra that is
        // missing falls back to the stored idNumber.
        if (intent != null && intent.getStringExtra("updateAccountPhone") != null) {
            bindRequestData(intent);
            requestVerifyCode();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both the enter and exit transitions use AnimR.anim_no when the activity pauses.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Nothing is saved when the intent has no extras. Every extra is written first, then the
        // current phone and idNumber, so they overwrite an extra with the same key.
        // Bundle.getString returns null for non-String extras, and onCreate skips those on
        // restore.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                bundle.putString(key, extras.getString(key));
            }
            // Saving phone and idNumber under the extra keys that bindRequestData reads first
            // means a restore picks them up without asking storage again.
            bundle.putString("updateAccountPhone", this.phone);
            bundle.putString("updateAccountIdno", this.idNumber);
        }
        super.onSaveInstanceState(bundle);
    }

    /**
     * In the register flow, the first two failures show message inline. From the third on (failCount >
     * 2), a two-button dialog with the registration timeout message appears instead. Other flows
     * show message in a one-button dialog on every failure.
     */
    public static final void handleVerifyFailure(SMSActivity activity, String message) {
        if (((Boolean) activity.isRegisterFlow.getValue()).booleanValue()) {
            // Example trace: failCount 0 becomes 1 and 1 becomes 2, and each shows the message
            // inline; 2 becomes 3 and shows the dialog, and so does every later failure, because
            // the count only grows.
            int count = activity.failCount + 1;
            activity.failCount = count;
            if (count > 2) {
                String title = activity.getString(StringIds2.message_system);
                String timeoutMessage = activity.getString(StringIds2.sms_timeOut_register_message);
                Intrinsics.checkNotNullExpressionValue(timeoutMessage, "getString(...)");
                // The two buttons get SmsButtonClickListener instances with 2 and 3 as their
                // second argument; message itself is not shown in this dialog.
                activity.showTwoButtonDialog(activity, ResourceIdConstants.message_dialog_view_question, title, timeoutMessage, new SmsButtonClickListener(activity, 2), new SmsButtonClickListener(activity, 3));
                return;
            }
            activity.showErrorMessage(message);
            return;
        }
        // The message and activity are wrapped for the dialog's single button, whose
        // CallbackClickListener receives them.
        VerifyErrorMessage verifyErrorMessage = new VerifyErrorMessage(message, activity);
        activity.showDialogWithMessage(activity, ResourceIdConstants.message_dialog_view_ok, activity.getString(StringIds2.message_system), message, new CallbackClickListener(7, verifyErrorMessage));
    }
}
