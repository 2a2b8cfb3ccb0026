/*
 * Shows brokers as a list or a grid. A star icon on each row toggles favorite status, and the
 * stored JSON list of BrokerFavoriteData is updated on every toggle. A tap on a row goes to
 * BrokerListListener. A tap on the star flips isFavorite on the row's BrokerListData, swaps the
 * icon and announces the change for accessibility, then calls addFavorite or removeFavorite. Both
 * of these read the stored JSON, chosen by which activity the context is, edit it with Gson and
 * write it back through saveBrokerFavoriteList.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity
import com.dalverix.android.forms.util.CommonUtil
import com.dalverix.android.forms.util.LogUtil

/**
 * isLinearLayout picks the row layout and isHideFavorite hides the star. The context's type also
 * picks the stored list to read: DeclarationBrokerListActivity reads the declaration list, and any
 * other context reads the appointment list.
 */
class BrokerListAdapter(private val context: Context, private val brokerList: List<BrokerListData>, private val isLinearLayout: Boolean, private val isHideFavorite: Boolean, private val listener: BrokerListListener)
    : RecyclerView.Adapter<BrokerListAdapter.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View

        if (isLinearLayout) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_appoint_broker_linear, parent, false)
        }
        else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_appoint_broker_grid, parent, false)
        }

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brokerList.size
    }

    override fun onBindViewHolder(holder: BrokerListAdapter.ViewHolder, position: Int) {

        holder.name.text = brokerList[position].name

        if (isHideFavorite) {
            // INVISIBLE keeps the star's space in the layout, and its click listener is still
            // attached below.
            holder.favorite.visibility = View.INVISIBLE
        }
        else if (brokerList[position].isFavorite) {
            holder.favorite.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_star))
        }
        else {
            holder.favorite.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_star_line))
        }

        holder.itemView.setOnClickListener {

            // This uses the position captured at bind time, so the row must be rebound if
            // brokerList changes order.
            listener.onItemClick(brokerList[position], position)
        }

        holder.favorite.setOnClickListener {

            // The entry is built from the row's fields before isFavorite flips. removeFavorite
            // finds the stored copy by data-class equality, so all six fields must still match
            // what was saved.
            val broker = BrokerFavoriteData(brokerList[position].transactionId, brokerList[position].name, brokerList[position].ban, brokerList[position].isPay, brokerList[position].isQuery, brokerList[position].isService)

            // The flag is changed on the shared data object, so a later rebind shows the matching
            // icon.
            if (!brokerList[position].isFavorite) {
                brokerList[position].isFavorite = true
                holder.favorite.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_star))

                val string = context.getString(R.string.accessibility_favorite_add)
                CommonUtil.sendAccessibilityEvent(context, string)

                addFavorite(broker)
            }
            else {
                brokerList[position].isFavorite = false
                holder.favorite.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_star_line))

                val string = context.getString(R.string.accessibility_favorite_remove)
                CommonUtil.sendAccessibilityEvent(context, string)

                removeFavorite(broker)
            }
        }
    }

    private fun addFavorite(broker: BrokerFavoriteData) {
        val brokerFavList: MutableList<BrokerFavoriteData>

        val data = when (context) {
            is AppointmentBrokerListActivity -> CommonUtil.getBrokerFavoriteList(context)
            is DeclarationBrokerListActivity -> CommonUtil.getBrokerDeclFavoriteList(context)
            else -> CommonUtil.getBrokerFavoriteList(context)
        }

        // An empty string is treated as no stored favorites, and a new list is started.
        if (data.isNotEmpty()) {
            val type = object : TypeToken<MutableList<BrokerFavoriteData>>(){}.type
            brokerFavList = Gson().fromJson<MutableList<BrokerFavoriteData>>(data, type)
        }
        else {
            brokerFavList = mutableListOf()
        }

        // The broker is appended without checking for an equal entry, so the stored list can hold
        // the same broker twice.
        brokerFavList.add(broker)

        val json = Gson().toJson(brokerFavList)
        CommonUtil.saveBrokerFavoriteList(context, json)

        LogUtil.showLogDebug("新增報關行至我的最愛: ${broker.name}")
    }

    private fun removeFavorite(broker: BrokerFavoriteData) {
        val data = when (context) {
            is AppointmentBrokerListActivity -> CommonUtil.getBrokerFavoriteList(context)
            is DeclarationBrokerListActivity -> CommonUtil.getBrokerDeclFavoriteList(context)
            else -> CommonUtil.getBrokerFavoriteList(context)
        }

        // If storage is already empty, nothing is written.
        if (data.isNotEmpty()) {
            val type = object : TypeToken<MutableList<BrokerFavoriteData>>(){}.type
            val brokerFavList = Gson().fromJson<MutableList<BrokerFavoriteData>>(data, type)

            // isClean stays true only if no row in brokerList is still a favorite. The tapped row
            // was already set to false, so unstarring the last starred row of three stores an
            // empty string instead of a rewritten list.
            var isClean = true

            brokerList.forEach {
                if (it.isFavorite) {
                    isClean = false
                }
            }

            if (!isClean) {
                // remove deletes the first element equal to broker. If none matches, the list is
                // saved unchanged.
                brokerFavList.remove(broker)
                val json = Gson().toJson(brokerFavList)
                CommonUtil.saveBrokerFavoriteList(context, json)
            }
            else {
                CommonUtil.saveBrokerFavoriteList(context, "")
            }
        }
    }

    /**
     * findViewById returns null for a missing id, and that fails at assignment to these non-null
     * fields.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name: TextView = view.findViewById(R.id.broker)
        val query: TextView = view.findViewById(R.id.corners_appoint_query)
        val favorite: ImageView = view.findViewById(R.id.favorite)
    }

    interface BrokerListListener {
        fun onItemClick(broker: BrokerListData, position: Int)
    }
}
