package ixravio;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;

/**
 * The button of a message the confirm screen shows for status P (the item waits on its taxes):
 * like the other customs answer screens it returns to the list. Kind 0 follows the detail query,
 * kind 1 the answer.
 */
public final class CustomsDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final CustomsConfirmActivity activity;
    public final int kind;

    public CustomsDialogCallback(CustomsConfirmActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.startActivityAndFinish(new Intent(activity, CustomsActivity.class));
    }
}
