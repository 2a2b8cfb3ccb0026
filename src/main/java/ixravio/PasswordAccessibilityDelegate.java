package ixravio;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity;

/**
 * The set-password screen's spoken hints: kinds 0 and 1 name the new and the repeated password
 * field by their titles; 2 and 3 say what a tap on their eye icon does (show while the field is
 * masked, else hide).
 */
public final class PasswordAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final LoginSetPasswordActivity activity;
    public final int kind;

    public PasswordAccessibilityDelegate(LoginSetPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        LoginBinding binding = activity.binding;
        switch (kind) {
            case 0:
                info.setHintText(binding.passwordTitle.getText());
                break;
            case 1:
                info.setHintText(binding.rePasswordTitle.getText());
                break;
            default:
                boolean masked = kind == 2 ? activity.getResendEnabled() : activity.getSendEnabled();
                info.setContentDescription(activity.getString(masked ? StringIds2.accessibility_reg_secret_show
                        : StringIds2.accessibility_reg_secret_hide));
        }
    }
}
