package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;

/**
 * Posted once the confirm screen's goods list is unfolded: scrolls its page down to the list's end
 * (kind 0 the confirm layout, kind 1 the authorisation layout).
 */
public final class ExpandScrollRunnable implements Runnable {
    public final CustomsConfirmActivity activity;
    public final int kind;

    public ExpandScrollRunnable(CustomsConfirmActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.confirmBinding.goodsSection.smoothScrollTo(0, activity.confirmBinding.goodsView.getBottom());
        } else {
            activity.authBinding.goodsSection.smoothScrollTo(0, activity.authBinding.goodsView.getBottom());
        }
    }
}
