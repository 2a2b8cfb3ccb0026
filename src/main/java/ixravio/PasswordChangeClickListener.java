/*
 * Handles clicks on the change-password screen, choosing the behaviour by the action code fixed at
 * construction: closing, validating then submitting, or toggling the visibility of one of three
 * password fields.
 */
package ixravio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * 修改密碼頁面的點擊事件(0:返回, 1:確認修改, 2:切換舊密碼顯示, 3:切換新密碼顯示, 其他:切換確認密碼顯示)
 */
public final class PasswordChangeClickListener implements View.OnClickListener {
    public final int action;
    public final SettingChangePasswordActivity activity;

    public PasswordChangeClickListener(SettingChangePasswordActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingChangePasswordActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // Texts come from eighthView, sixthView and seventhView; the third value is
                // compared with the new password as its confirmation.
                String oldPassword = Strings.textOf((EditText) activity.binding.eighthView);
                String newPassword = Strings.textOf((EditText) activity.binding.sixthView);
                String agePassword = Strings.textOf((EditText) activity.binding.seventhView);
                ArrayList rulesNotPass = SecretAllowValidator.checkRules(newPassword);
                // Checks run in order and only the first failure is shown: empty old, empty new,
                // failed rules, mismatch; submitChangePassword runs only when all pass.
                if (oldPassword.length() == 0) {
                    String message = activity.getString(StringResources.setting_change_secret_old_empty);
                    activity.showErrorMessage(message);
                } else if (newPassword.length() == 0) {
                    String message = activity.getString(StringResources.setting_change_secret_new_empty);
                    activity.showErrorMessage(message);
                } else if (!rulesNotPass.isEmpty()) {
                    // Every failing rule is mapped to a message and joined one per line; the limit
                    // of -1 disables truncation, so the ellipsis never appears.
                    activity.showErrorMessage(CollectionsKt.joinToString(rulesNotPass, "\n", "", "", -1, "...",
                            new PasswordRuleMessageMapper(activity, 0)));
                } else if (!VerifyUtilsKt.areEqual(agePassword, newPassword)) {
                    String message = activity.getString(StringResources.secret_no_match);
                    activity.showErrorMessage(message);
                } else {
                    activity.submitChangePassword();
                }
                return;
            }
            case 2: {
                // The state before the click is passed to togglePasswordVisibility and the flag is
                // inverted afterwards, so the next click passes the opposite state.
                boolean visible = activity.oldPassVisible;
                EditText passwordView = (EditText) activity.binding.eighthView;
                ImageView toggleView = (ImageView) activity.binding.thirdView;
                activity.togglePasswordVisibility(visible, passwordView, toggleView);
                activity.oldPassVisible ^= true;
                return;
            }
            case 3: {
                // Same pattern for the new password field with the fourthView icon.
                boolean visible = activity.newPassVisible;
                EditText passwordView = (EditText) activity.binding.sixthView;
                ImageView toggleView = (ImageView) activity.binding.fourthView;
                activity.togglePasswordVisibility(visible, passwordView, toggleView);
                activity.newPassVisible ^= true;
                return;
            }
            default: {
                // Same pattern for the confirmation field with the fifthView icon; any action
                // other than 0 to 3 lands here.
                boolean visible = activity.reNewPassVisible;
                EditText passwordView = (EditText) activity.binding.seventhView;
                ImageView toggleView = (ImageView) activity.binding.fifthView;
                activity.togglePasswordVisibility(visible, passwordView, toggleView);
                activity.reNewPassVisible ^= true;
                return;
            }
        }
    }
}
