package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.BaseActivity;

/**
 * A button of a screen's two-button message dialog. Kind 25: the home's payment tip is closed and
 * the home stays (its other button, ClickDispatcher 6, opens the payments).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public DialogClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 25) {
            activity.dismissDialog();
        }
    }
}
