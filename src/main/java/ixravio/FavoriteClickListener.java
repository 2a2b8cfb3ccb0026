package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;

/**
 * The declaration favorites screen's buttons: type 0 (back) closes it, any other type (switch)
 * replaces it with the whole broker list.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final int type;
    public final DeclarationFavoriteActivity activity;

    public FavoriteClickListener(DeclarationFavoriteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            this.activity.finish();
        } else {
            this.activity.startActivityAndFinish(new Intent(this.activity, DeclarationBrokerListActivity.class));
        }
    }
}
