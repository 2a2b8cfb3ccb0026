package ixravio;

import com.dalverix.android.forms.adapter.BrokerFavoriteListAdapter;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.util.CommonUtil;
import com.google.gson.Gson;

/**
 * A favourites list's drag has ended (ReorderTouchCallback.clearListener): the adapter's list, now in
 * the order the user left it, is saved as that screen's favourites. Kind 4 is the appointment
 * favourites, 13 the declaration favourites; CommonUtil picks the key from the screen.
 */
public final class IndexedAction implements Runnable {
    public final int kind;
    public final BrokerFavoriteListAdapter adapter;
    public final BaseActivity activity;

    public IndexedAction(int kind, BrokerFavoriteListAdapter adapter, BaseActivity activity) {
        this.kind = kind;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtil.Companion.saveBrokerFavoriteList(activity, new Gson().toJson(adapter.getBrokerFavorite()));
    }
}
