package ixravio

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.ui.activity.customs.CustomsActivity

/**
 * With kind 0 the list height is capped. Any other kind hides the list and image and shows the
 * group instead.
 */
class CustomsLayoutRunnable(private val activity: CustomsActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            val list = activity.binding.recyclerView as RecyclerView
            (list.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The cap comes from listBounds' current height, so it is only right once
                // listBounds has been laid out.
                matchConstraintMaxHeight = activity.binding.listBounds.height
                // Assigning layoutParams back requests a new layout, so the changed cap takes
                // effect.
                list.layoutParams = this
            }
            return
        }
        (activity.binding.recyclerView as RecyclerView).visibility = View.GONE
        (activity.binding.imageView as ImageView).visibility = View.GONE
        (activity.binding.group as Group).visibility = View.VISIBLE
    }
}
