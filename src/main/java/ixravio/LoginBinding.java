package ixravio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The set-password screen's views (activity_login_set_password), as LoginSetPasswordActivity binds
 * them: the resend and send buttons, the two eye icons, the new password and code fields, the
 * message, the SMS tips, the repeated password field, the scroll area, the countdown tip and the
 * titles of the two password fields.
 */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView resendButton, sendButton, passwordVisibilityIcon, rePasswordVisibilityIcon;
    public final EditText passwordInput, verifyCodeInput, rePasswordInput;
    public final TextView messageText, smsTipsText, tipView, passwordTitle, rePasswordTitle;
    public final ScrollView scrollView;

    public LoginBinding(ConstraintLayout root, ImageView resendButton, ImageView sendButton, ImageView passwordVisibilityIcon,
                        ImageView rePasswordVisibilityIcon, EditText passwordInput, EditText verifyCodeInput, TextView messageText,
                        TextView smsTipsText, EditText rePasswordInput, ScrollView scrollView, TextView tipView,
                        TextView passwordTitle, TextView rePasswordTitle) {
        this.root = root;
        this.resendButton = resendButton;
        this.sendButton = sendButton;
        this.passwordVisibilityIcon = passwordVisibilityIcon;
        this.rePasswordVisibilityIcon = rePasswordVisibilityIcon;
        this.passwordInput = passwordInput;
        this.verifyCodeInput = verifyCodeInput;
        this.messageText = messageText;
        this.smsTipsText = smsTipsText;
        this.rePasswordInput = rePasswordInput;
        this.scrollView = scrollView;
        this.tipView = tipView;
        this.passwordTitle = passwordTitle;
        this.rePasswordTitle = rePasswordTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
