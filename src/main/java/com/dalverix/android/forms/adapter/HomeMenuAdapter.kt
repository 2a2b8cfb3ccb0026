/*
 * Binds a list of HomeMenu entries to RecyclerView rows, showing each label and image. A tap on a
 * row's image is turned into a HomeMenuLIst value for the listener. The value is picked by
 * comparing the row's displayed text with six string resources read through the activity, so
 * labels must match those resources exactly. A label matching none of them makes the tap do
 * nothing.
 */
package com.dalverix.android.forms.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.HomeMenuLIst

class HomeMenuAdapter(private val context: BaseActivity, private val homeMenu: ArrayList<HomeMenu>, private val listener: HomeMenuListener) : RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes inflation of a layout without main_menu_name fail right away instead of at
         * bind time.
         */
        val name = view.findViewById<TextView>(R.id.main_menu_name)!!
        val image = view.findViewById<ImageView>(R.id.main_menu_image)!!
        val mainItemView = view.findViewById<ConstraintLayout>(R.id.main_item_view)
    }

    override fun getItemCount(): Int {
        return homeMenu.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.main_menu_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = homeMenu[position].name
        holder.image.setImageResource(homeMenu[position].image)

        // Only the image reacts to taps, not the rest of the row.
        holder.image.setOnClickListener {
            // The label is read when the tap happens, not at bind time. The first resource string
            // equal to it picks the item, and no match means no callback.
            when(holder.name.text) {
                context.getString(R.string.home_customs) -> listener.onClick(HomeMenuLIst.CUSTOMS)
                context.getString(R.string.home_appointment) -> listener.onClick(HomeMenuLIst.APPOINTMENT)
                context.getString(R.string.home_declaration) -> listener.onClick(HomeMenuLIst.DECLARATION)
                context.getString(R.string.home_payment) -> listener.onClick(HomeMenuLIst.PAYMENT)
                context.getString(R.string.home_query) -> listener.onClick(HomeMenuLIst.QUERY)
                context.getString(R.string.home_mask) -> listener.onClick(HomeMenuLIst.MASK)
            }
        }
    }

    /**
     * Callback that receives the chosen menu item.
     */
    interface HomeMenuListener {
        fun onClick(item: HomeMenuLIst)
    }
}
