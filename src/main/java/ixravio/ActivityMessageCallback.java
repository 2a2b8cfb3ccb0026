package ixravio;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.BaseActivity;

/**
 * The button of a message dialog that a screen's answer shows. Kind 2: the user-info answer that
 * carries no profile (status B) returns to the home screen, as its other failed answers do.
 */
public final class ActivityMessageCallback implements MaterialDialog.SingleButtonCallback {
    public final BaseActivity activity;
    public final int kind;

    public ActivityMessageCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (kind == 2) {
            activity.goToMainActivity();
        }
    }
}
