package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;

/**
 * The customs list's buttons; kind picks the button. Kind 0, back, returns to the home screen.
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
        }
    }
}
