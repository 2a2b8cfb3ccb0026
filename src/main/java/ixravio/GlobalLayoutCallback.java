package ixravio;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;

/**
 * A one-time layout listener; kind says which screen added it. Kind 1: the donation list shows its
 * loading message while the adapter takes the server's codes, and closes it (removing this
 * listener) once the list has been laid out with them. Kind 0: the same for the broker search list.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                BrokersActivity brokersActivity = (BrokersActivity) this.target;
                ((RecyclerView) brokersActivity.binding.contentView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                brokersActivity.resetUi();
                return;
            case 1:
                DonateListActivity activity = (DonateListActivity) this.target;
                ((RecyclerView) activity.binding.sixthView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                activity.resetUi();
                return;
        }
    }
}
