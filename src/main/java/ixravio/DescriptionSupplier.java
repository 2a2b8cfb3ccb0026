package ixravio;

import android.widget.Button;

import com.dalverix.android.forms.ui.activity.login.LoginForgetPasswordActivity;

/**
 * The spoken description of the forgotten-password screen's way buttons: kind 0 the SMS button,
 * 1 the e-mail button; the chosen one (isPhoneMode) is read as selected.
 */
public final class DescriptionSupplier implements ValueSupplier {
    public final LoginForgetPasswordActivity activity;
    public final int kind;

    public DescriptionSupplier(LoginForgetPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CharSequence text = ((Button) (kind == 0 ? activity.binding.fourthView : activity.binding.thirdView)).getText();
        boolean selected = activity.isPhoneMode == (kind == 0);
        return selected ? activity.getString(StringIds2.accessibility_selected, text) : text.toString();
    }
}
