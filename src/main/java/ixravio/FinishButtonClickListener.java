package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterFinishActivity;

/**
 * The two buttons of the register finish screen. Kind 0 (btn_skip): to the home. Kind 1
 * (btn_real_teaching): the tutorial pages.
 */
public final class FinishButtonClickListener implements View.OnClickListener {
    public final RegisterFinishActivity activity;
    public final int kind;

    public FinishButtonClickListener(RegisterFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.goToMainActivity();
        } else {
            activity.startActivityAndFinish(new Intent(activity, MoreFunctionTeachActivity.class));
        }
    }
}
