/*
 * Shows the favorite brokers in a reorderable RecyclerView and passes row taps to a
 * BrokerListener. Reordering runs through the ItemTouchHelperAdapter and ItemTouchHelperViewHolder
 * interfaces. Pressing a row's move handle asks the StartDragListener to start a drag, and each
 * move step swaps entries in brokerFavorite. That list comes from the caller and is changed in
 * place, so whoever holds it sees the new order. setStartDragListener must be called before the
 * handle can start any drag.
 */
package com.dalverix.android.forms.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.appointment.ItemTouchHelperAdapter
import com.dalverix.android.forms.ui.activity.appointment.ItemTouchHelperViewHolder

import java.util.Collections

class BrokerFavoriteListAdapter(val brokerFavorite: MutableList<BrokerFavoriteData>, private val listener: BrokerListener)
    : RecyclerView.Adapter<BrokerFavoriteListAdapter.ViewHolder>(), ItemTouchHelperAdapter
{

    // This is null until setStartDragListener is called, and until then pressing the handle does
    // nothing.
    private var startDragListener: StartDragListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_appoint_favorite, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = brokerFavorite.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.name.text = brokerFavorite[position].name

        holder.itemView.setOnClickListener {

            // The position is read at click time because notifyItemMoved does not rebind rows, so
            // the position captured at bind time can be stale after a drag. NO_POSITION means the
            // holder is not currently tied to an item.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                listener.onItemClick(brokerFavorite[current].brokerTransactionId, brokerFavorite[current].name, brokerFavorite[current].ban, current)
            }
        }

        holder.moveBroker.setOnTouchListener { _, event ->

            if (MotionEvent.ACTION_DOWN == event.actionMasked)
            {
                startDragListener?.onStartDrag(holder)
            }
            // Returning false leaves the event unconsumed, so the view's other touch handling
            // still runs.
            return@setOnTouchListener false
        }

    }


    override fun onItemDismiss(position: Int) {
        throw NotImplementedError("An operation is not implemented: not implemented")

    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        notifyItemMoved(fromPosition, toPosition)
        // The swap keeps the backing list matching the displayed order. For example, moving 0 to 1
        // on [A, B, C] gives [B, A, C].
        Collections.swap(brokerFavorite, fromPosition, toPosition)

        Log.i("ezw", "broker: $brokerFavorite")

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), ItemTouchHelperViewHolder {

        /**
         * requireViewById throws if item_appoint_favorite lacks the id, instead of returning null.
         */
        val name: TextView = view.requireViewById(R.id.broker)
        val payment: TextView = view.requireViewById(R.id.corners_appoint_payment)
        val query: TextView = view.requireViewById(R.id.corners_appoint_query)
        val service: TextView = view.requireViewById(R.id.corners_appoint_service)
        val moveBroker: ImageView = view.requireViewById(R.id.move_broker)

        /**
         * Greys the row while it is being dragged.
         */
        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.GRAY)
        }

        override fun onItemClear() {
            // Clears the grey set while dragging.
            itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    interface BrokerListener {
        fun onItemClick(transactionId: String, broker: String, brokerBan: String, position: Int)
    }

    fun setStartDragListener(listener: StartDragListener) {
        startDragListener = listener
    }

    interface StartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }
}
