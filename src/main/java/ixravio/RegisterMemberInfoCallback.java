/*
 * A one-argument function bound to a RegisterMemberInfoActivity, whose index, fixed at
 * construction, decides how the argument is read. Index 0 turns a string resource id into text.
 * Index 1 reacts to a Boolean by asking a question or opening verification, and any other index
 * routes a verification type code.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterMemberInfoCallback extends Lambda<Object> implements Function1<Object, Object>, ListInvoker {
    public final int index;

    public final RegisterMemberInfoActivity activity;

    public RegisterMemberInfoCallback(final RegisterMemberInfoActivity activity, final int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object param) {
        Unit unit = Unit.INSTANCE;
        RegisterMemberInfoActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                // The argument must be a Number; any other type throws ClassCastException.
                String string = activity.getString(((Number) param).intValue());
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            }
            case 1: {
                // A null argument here fails on unboxing with NullPointerException.
                if ((Boolean) param) {
                    int layoutId = ResourceIdConstants.message_dialog_view_question;
                    String title = activity.getString(StringIds2.dialog_title);
                    String warning = activity.getString(StringIds2.register_mrz_idno_warn);
                    VerifyUtilsKt.checkNotNullNamed(warning, "getString(...)");
                    // Both buttons get RegisterMemberInfoClickListener instances on the same
                    // activity, told apart only by their indexes 27 and 28.
                    activity.showTwoButtonDialog(activity, layoutId, title, warning, new RegisterMemberInfoClickListener(activity, 27), new RegisterMemberInfoClickListener(activity, 28));
                } else {
                    Intent intent = new Intent(activity, RegisterVerifyActivity.class);
                    // The secure flag is written before the verify screen starts, and that screen
                    // opens with verifyState 3.
                    activity.putSecureValue("idCardInfoDifferent", "Y");
                    intent.putExtra("verifyState", 3);
                    activity.startActivityWithAnim(intent);
                }

                return unit;
            }

            default: {
                String it = (String) param;
                if (it != null) {
                    // A one-character string hashes to its char code, so 67, 68 and 83 preselect
                    // "C", "D" and "S". equals then confirms the exact text, and null or any other
                    // code does nothing.
                    switch (it.hashCode()) {
                        case 67:
                        case 68:
                            if (!it.equals("C") && !it.equals("D")) {
                                break;
                            }

                            Intent intent = new Intent(activity, RegisterVerifyActivity.class);
                            intent.putExtra("verifyState", 0);
                            intent.putExtra("verifyType", it);
                            activity.startActivityWithAnim(intent);
                            break;
                        case 83:
                            if (it.equals("S")) {
                                activity.goToIdCardVerification();
                            }
                            break;
                    }
                }

                return unit;
            }
        }


    }
}
