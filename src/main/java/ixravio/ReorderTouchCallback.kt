/*
 * Drives up/down drag reordering of the broker favorite list. onMove keeps the adapter's
 * brokerFavorite list in step with the rows, and onSelectedChanged tints the active row gray.
 * clearView then resets the row to transparent and runs clearListener. Long-press dragging is off,
 * so a drag has to be started elsewhere.
 */
package ixravio

import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.adapter.BrokerFavoriteListAdapter
import com.dalverix.android.forms.ui.activity.appointment.ItemTouchHelperAdapter
import com.dalverix.android.forms.ui.activity.appointment.ItemTouchHelperViewHolder

class ReorderTouchCallback(
    adapter: BrokerFavoriteListAdapter,
) : ItemTouchHelper.Callback() {
    /**
     * Stored as the interface type; onMove casts it back to BrokerFavoriteListAdapter, which holds
     * because the constructor only accepts that class.
     */
    val adapter: ItemTouchHelperAdapter = adapter

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only vertical drags are allowed; with zero swipe flags, no swipe direction is enabled
        // for any row.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses a move between rows of different view types, so the list stays
        // unchanged.
        if (source.itemViewType != target.itemViewType) {
            return false
        }
        val fromPosition = source.adapterPosition
        val toPosition = target.adapterPosition
        val reorderAdapter = adapter as BrokerFavoriteListAdapter
        reorderAdapter.notifyItemMoved(fromPosition, toPosition)
        val broker = reorderAdapter.brokerFavorite
        // The entry is moved in items so the list matches the rows on screen. The entries between
        // the two positions shift by one.
        val sourceItem = broker[fromPosition]
        // Example: for [A,B,C,D,E], moving 1 to 3 gives [A,C,D,B,E], and moving 3 to 1 gives
        // [A,D,B,C,E].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) broker[i] = broker[i + 1]
        } else {
            for (i in fromPosition downTo toPosition + 1) broker[i] = broker[i - 1]
        }
        broker[toPosition] = sourceItem
        Log.i("ezw", "broker: $broker")
        return true
    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        // Any non-idle state grays the row, and the idle call, where the holder may be null, is
        // skipped. The holder must be a BrokerFavoriteListAdapter.ViewHolder that implements
        // ItemTouchHelperViewHolder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            val itemViewHolder = viewHolder as ItemTouchHelperViewHolder
            (itemViewHolder as BrokerFavoriteListAdapter.ViewHolder).itemView.setBackgroundColor(Color.GRAY)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        val itemViewHolder = viewHolder as ItemTouchHelperViewHolder
        (itemViewHolder as BrokerFavoriteListAdapter.ViewHolder).itemView.setBackgroundColor(Color.TRANSPARENT)
        // clearListener is null unless set, and then nothing runs after the row is reset.
        clearListener?.run()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        TODO("not implemented")
    }
    var clearListener: Runnable? = null
}
