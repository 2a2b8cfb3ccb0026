/*
 * Shows a tappable list of customs entries where each row can be checked or unchecked. Binding
 * builds the title from the entry's import or export type and hawbNo, maps the state code to a
 * label and background, and draws the check icon from isClick. A tap flips the row's selection,
 * swaps the icon and announces the change through CommonUtil. The list's items are changed in
 * place, so whoever holds the same list sees the selections made here.
 */
package com.dalverix.android.forms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R
import com.dalverix.android.forms.util.CommonUtil
import com.dalverix.android.forms.util.IEType

class CustomsMultipleAdapter(
    private val context: Context,
    private val item: List<CustomsMultipleItem>
) : RecyclerView.Adapter<CustomsMultipleAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once per inflated layout, so each rebind reuses them instead of
     * searching the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.customs_title)
        val date: TextView = view.findViewById(R.id.customs_date)
        val broker: TextView = view.findViewById(R.id.customs_broker)
        val state: TextView = view.findViewById(R.id.customs_state)
        val check: ImageView = view.findViewById(R.id.customs_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_customs_multiple, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A local copy of the selection flag that the click listener below captures; each tap
        // toggles from this value and writes the result back to the item.
        var isClick = item[position].isClick

        // The when is used as a value, so it must cover every IEType; both branches format hawbNo
        // into their own title string.
        holder.title.text = when (item[position].ieType) {
            IEType.IMPORT -> context.getString(R.string.message_person_title_import, item[position].hawbNo)
            IEType.EXPORT -> context.getString(R.string.message_person_title_export, item[position].hawbNo)
        }
        holder.date.text = item[position].date
        holder.broker.text = item[position].broker

        // The state codes map to a label and a rounded background: "N" to confirm_no, "W" to
        // confirm_yet, "Y" to confirm_yes.
        when (item[position].state) {
            "N" -> {
                holder.state.text = context.getString(R.string.confirm_no)
                holder.state.background = context.getDrawable(R.drawable.corners_customs_no)
            }
            "W" -> {
                holder.state.text = context.getString(R.string.confirm_yet)
                holder.state.background = context.getDrawable(R.drawable.corners_customs_yet)
            }
            "Y" -> {
                holder.state.text = context.getString(R.string.confirm_yes)
                holder.state.background = context.getDrawable(R.drawable.corners_customs_yes)
            }
        }

        // The icon comes from the stored isClick, so a recycled row shows the right selection
        // after scrolling.
        holder.check.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item[position].isClick) {
                    R.drawable.check_active
                } else {
                    R.drawable.check
                }
            )
        )

        /**
         * Item check state change
         */
        holder.itemView.setOnClickListener {
            // For example, an unchecked row's first tap sends the check announcement, sets both
            // flags true and shows check_active; the second tap sends the close announcement and
            // reverses all three.
            if (!isClick) {
                CommonUtil.sendAccessibilityEvent(
                    context,
                    context.getString(R.string.accessibility_customs_check)
                )
                isClick = true
                item[position].isClick = true
                holder.check.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.check_active
                    )
                )
            } else {
                CommonUtil.sendAccessibilityEvent(
                    context,
                    context.getString(R.string.accessibility_customs_check_close)
                )
                isClick = false
                item[position].isClick = false
                holder.check.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.check
                    )
                )
            }
        }

        // The delegate reads item[position].isClick each time node info is built, so after a tap
        // the role description names the new selection instead of the state at bind time.
        ViewCompat.setAccessibilityDelegate(holder.itemView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = context.getString(
                    if (item[position].isClick) {
                        R.string.accessibility_customs_check
                    } else {
                        R.string.accessibility_customs_check_close
                    }
                )
            }
        })
    }
}
