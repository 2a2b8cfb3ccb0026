/*
 * Runs one of two UI updates on the customs screen, chosen by kind: kind 0 caps the customs list's
 * height at the customs view's height, and any other kind hides the list and its more button and
 * shows the empty-state group.
 */
package ixravio

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.ui.activity.customs.CustomsActivity

class CustomsLayoutRunnable(private val activity: CustomsActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            val list = activity.binding.customsList as RecyclerView
            (list.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The cap comes from customsView's current height, so it is only right once
                // customsView has been laid out.
                matchConstraintMaxHeight = activity.binding.customsView.height
                // Assigning the params back makes the list request a new layout, so the new cap
                // takes effect.
                list.layoutParams = this
            }
            return
        }
        (activity.binding.customsList as RecyclerView).visibility = View.GONE
        (activity.binding.btnCustomsSelectedMore as ImageView).visibility = View.GONE
        (activity.binding.groupEmpty as Group).visibility = View.VISIBLE
    }
}
