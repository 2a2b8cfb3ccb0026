package ixravio;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

import kotlin.Unit;

/**
 * A class of many roles; kind picks the role. The view-binding role is in the build; the other roles
 * (SizedImageLoader, KeyDerivationParams, ResultCallback4, ComponentLookup and the rest, which the
 * class then implements too) wait in ComponentHolder.2.java until their parts are in the build. Kind 17
 * is the register verify screen's ResultCallback4.
 */
public final class ComponentHolder implements ViewBinding, ResultCallback4 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static ComponentHolder instance = null;
    public static ComponentHolder sharedInstance = null;
    public static String currentText = "";

    // Selects which role this instance plays.
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public static ComponentHolder bindView(View view) {
        int i = ViewIds2.check_account_agree;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = ViewIds2.layout_check_account_agree;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds2.text_account_agree;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ComponentHolder((View) view, (View) checkBox, (View) linearLayout, (Object) textView, 15);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
                return (ConstraintLayout) this.first;
            default:
                return (View) this.first;
        }
    }

    public ComponentHolder(int kind, boolean z) {
        this.kind = kind;
    }

    public ComponentHolder(View view, View view2, View view3, Object obj, int kind) {
        this.kind = kind;
        this.first = view;
        this.second = view2;
        this.third = view3;
        this.fourth = obj;
    }

    /** Kind 17: the answer of a telecom verification for the register verify screen (phone, ID number, name). */
    public ComponentHolder(RegisterVerifyActivity registerVerifyActivity, String phone, String idNumber, String name) {
        this.kind = 17;
        this.second = registerVerifyActivity;
        this.first = phone;
        this.third = idNumber;
        this.fourth = name;
    }

    /**
     * Kind 17. Verified: the phone, ID number, name and app verify id are kept and registration goes
     * on (an account update returns to its settings). Not verified: the screen opens again on its
     * retry state (1), or on its failure state (2) after a retry, with the message.
     */
    @Override
    public void onLoginResult(String msg, String appid, boolean success) {
        RegisterVerifyActivity activity = (RegisterVerifyActivity) this.second;
        activity.resetUi();
        if (success) {
            activity.putSecureValue("verifyFlag", "Y");
            activity.putSecureValue("verifyType", "C");
            activity.putSecureValue("verifyStatus", "W");
            activity.putSecureValue("appverifyid", appid);
            activity.putSecureValue("phone", (String) this.first);
            activity.putSecureValue("idNumber", (String) this.third);
            activity.putSecureValue("name", (String) this.fourth);
            if (activity.isUpdateAccount()) {
                RegisterVerifyActivity.navigateBackWithCancel(activity, true);
                return;
            }
            activity.ensureAppReadyThenRegister();
        } else {
            activity.putSecureValue("verifyStatus", activity.getSecureValue("verifyStatus", ""));
            if (!activity.isVerified()) {
                Intent intent = activity.getIntent();
                intent.putExtra("verifyState", 1);
                activity.getIntent().putExtra("failMessage", msg);
            } else {
                Intent intent = activity.getIntent();
                intent.putExtra("verifyState", 2);
                activity.getIntent().putExtra("failMessage", msg);
            }
            activity.finish();
            Intent intent = activity.getIntent();
            activity.startActivityWithAnim(intent);
        }
    }

    /** Kind 17: status T, a new client token is fetched and the verification is sent again. */
    @Override
    public void onDismissed() {
        RegisterVerifyActivity activity = (RegisterVerifyActivity) this.second;
        activity.requestAuthToken(TokenRequestType.REFRESH, () -> {
            RegisterVerifyActivity.sendVerifyRequest(activity);
            return Unit.INSTANCE;
        });
    }
}
