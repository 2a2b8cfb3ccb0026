/*
 * Starts a RecyclerView item drag when the favourites adapter asks for one, then passes the
 * activity's current favourites list, as text, to handleUpdateFailure.
 */
package ixravio;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.adapter.BrokerFavoriteListAdapter;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;

import java.util.List;

public final class FavoriteDragCallback implements BrokerFavoriteListAdapter.StartDragListener {
    public final DeclarationFavoriteActivity activity;
    public final ItemTouchHelper touchHelper;

    public FavoriteDragCallback(ItemTouchHelper itemTouchHelper, DeclarationFavoriteActivity declarationFavoriteActivity) {
        this.touchHelper = itemTouchHelper;
        this.activity = declarationFavoriteActivity;
    }

    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        VerifyUtilsKt.checkParameterNotNull(viewHolder, "viewHolder");
        this.touchHelper.startDrag(viewHolder);
        // A null favorites list goes to throwUninitialized under the name brokerFavorite, and the
        // throw null after it ends the branch even if that call returns.
        List list = this.activity.favorites;
        if (list == null) {
            VerifyUtilsKt.throwUninitialized("brokerFavorite");
            throw null;
        }
        this.activity.handleUpdateFailure("brokerFavorite: " + list);
    }
}
