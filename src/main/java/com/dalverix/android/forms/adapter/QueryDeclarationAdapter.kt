/*
 * Shows a list of declaration records in a RecyclerView, one row per QueryDeclarationItem.
 * onCreateViewHolder inflates the row layout, and the ViewHolder looks up its five text views
 * once. onBindViewHolder then fills those views: it turns the state code into a label and a
 * background, and the type code into a label. A tap on a row passes the row's index to the
 * listener lambda, so the caller can look it up in the same list.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class QueryDeclarationAdapter (private val context: Context, private val item: List<QueryDeclarationItem>, private val listener: (Int) -> Unit)
    : RecyclerView.Adapter<QueryDeclarationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_query_declaration, parent, false))
    }

    override fun getItemCount(): Int {
        return this.item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.item[position]
        holder.title.text = item.title
        holder.broker.text = item.broker
        holder.date.text = item.date
        // Any state other than Y, C, F or R, including an empty string, falls through to the
        // state_t label.
        holder.state.text = when (item.state) {
            "Y" -> context.getString(R.string.query_declaration_state_y)
            "C" -> context.getString(R.string.query_declaration_state_c)
            "F" -> context.getString(R.string.query_declaration_state_f)
            "R" -> context.getString(R.string.query_declaration_state_r)
            else -> context.getString(R.string.query_declaration_state_t)
        }
        // Inside apply, context refers to the state view's own context
        holder.state.apply {
            // Y and F share one background, and C shares its background with every unknown code,
            // so only R gets the progress background; a state of "X", for example, shows the
            // state_t label on the broker background.
            when (item.state) {
                "Y" -> {
                    background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yes)
                    text = context.getString(R.string.query_declaration_state_y)
                }
                "C" -> {
                    background = ContextCompat.getDrawable(context, R.drawable.corners_customs_broker)
                    text = context.getString(R.string.query_declaration_state_c)
                }
                "F" -> {
                    background = ContextCompat.getDrawable(context, R.drawable.corners_customs_yes)
                    text = context.getString(R.string.query_declaration_state_f)
                }
                "R" -> {
                    background = ContextCompat.getDrawable(context, R.drawable.corners_setting_verify_progress)
                    text = context.getString(R.string.query_declaration_state_r)
                }
                else -> {
                    background = ContextCompat.getDrawable(context, R.drawable.corners_customs_broker)
                    text = context.getString(R.string.query_declaration_state_t)
                }
            }
        }
        // Type is compared with the value of each AffidavitType; any other type gives an empty
        // label, which also clears text left over from a recycled row.
        holder.type.text = when (item.type) {
            AffidavitType.NCC.value -> context.getString(R.string.query_declaration_type_ncc)
            AffidavitType.PERSON_INFO.value -> context.getString(R.string.query_declaration_type_person)
            else -> ""
        }
        // The listener receives the index into item, so the caller reads its own list at that
        // index.
        holder.itemView.setOnClickListener {
            listener(position)
        }
    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a missing id throw as soon as the holder is built, rather than later during
         * binding.
         */
        val title: TextView = view.findViewById(R.id.query_decl_title)!!
        val broker: TextView = view.findViewById(R.id.query_decl_broker)!!
        val type: TextView = view.findViewById(R.id.query_decl_type)!!
        val state: TextView = view.findViewById(R.id.query_decl_state)!!
        val date: TextView = view.findViewById(R.id.query_decl_date)!!
    }
}
