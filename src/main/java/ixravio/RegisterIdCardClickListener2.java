/*
 * Handles a click on the ID-card registration screen. Each branch dismisses the dialog first and
 * then hands a handler to checkPhoneAndContinue, so the next step always runs through that check.
 * Action 0 passes both strings with a RegisterIdCardAction of kind 0. Any other action checks
 * isUpdateName: it either passes only the name with kind 3, or wraps a RegisterIdCardLambda built
 * from both strings in a RegisterIdCardIntentHandler.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

public final class RegisterIdCardClickListener2 implements View.OnClickListener {
    public final int action;
    public final RegisterIdCardActivity activity;
    public final String name;
    public final String secondName;

    public RegisterIdCardClickListener2(RegisterIdCardActivity registerIdCardActivity, String name, String secondName, int action) {
        this.action = action;
        this.activity = registerIdCardActivity;
        this.name = name;
        this.secondName = secondName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        RegisterIdCardActivity activity = this.activity;
        String name = this.name;
        String secondName = this.secondName;
        switch (this.action) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(name, "$name");
                VerifyUtilsKt.checkParameterNotNull(secondName, "$nameE");
                activity.dismissDialog();
                ActivityActionHandler activityActionHandler = new ActivityActionHandler(activity, name, secondName, new RegisterIdCardAction(activity, 0), 3);
                activity.checkPhoneAndContinue(activityActionHandler);
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                VerifyUtilsKt.checkParameterNotNull(name, "$name");
                VerifyUtilsKt.checkParameterNotNull(secondName, "$idNumber");
                activity.dismissDialog();
                if (activity.isUpdateName()) {
                    // In the name-update case secondName is not passed on, and null takes its
                    // place.
                    ActivityActionHandler activityActionHandler2 = new ActivityActionHandler(activity, name, null, new RegisterIdCardAction(activity, 3), 3);
                    activity.checkPhoneAndContinue(activityActionHandler2);
                    return;
                } else {
                    RegisterIdCardLambda registerIdCardLambda = new RegisterIdCardLambda(activity, name, secondName, 2);
                    activity.checkPhoneAndContinue(new RegisterIdCardIntentHandler(activity, registerIdCardLambda, 0));
                    return;
                }
        }
    }
}
