package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity;

/**
 * The OK of the affidavit's closing notices: kind 0 the notice that the item was answered as not
 * imported by the user, kind 1 the notice that the release flag was set. Either closes the notice
 * and goes on with the affidavit's callback (the confirm-finish screen).
 */
public final class ImpersonationDialogCallback implements View.OnClickListener {
    public final CustomsAffidavitActivity activity;
    public final InvokeAdapter callback;
    public final int kind;

    public ImpersonationDialogCallback(CustomsAffidavitActivity activity, InvokeAdapter callback, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.dismissDialog();
        callback.invoke();
    }
}
