package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;

/**
 * The customs list's buttons; kind picks the button. Kind 0, back, returns to the home screen;
 * kind 1, the more button, opens CustomsQueryActivity; kind 2, the selected-more button, opens
 * CustomsMultipleActivity.
 */
public final class CustomsClickListener implements View.OnClickListener {
    public final CustomsActivity activity;
    public final int kind;

    public CustomsClickListener(CustomsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.goToMainActivity();
                return;
            case 1:
                // The more button: the customs query, which keeps its answer as the list's
                // ("queryCustomsVerified") and closes, so the list shows it on return.
                activity.startActivityWithAnim(new android.content.Intent(activity,
                        com.dalverix.android.forms.ui.activity.customs.CustomsQueryActivity.class));
                return;
            case 2:
                // The selected-more button: several items answered at once.
                activity.startActivityWithAnim(new android.content.Intent(activity,
                        com.dalverix.android.forms.ui.activity.customs.CustomsMultipleActivity.class));
                return;
        }
    }
}
