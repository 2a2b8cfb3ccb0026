/*
 * Routes a button click on the customs confirm detail screen to the activity, choosing the
 * reaction from the fixed action code it was built with. The activity owns all of the state; this
 * listener only reads and writes its hasLoaded flag, its binding views and its pending message.
 * Action 2 flips hasLoaded and keeps the goods section, its arrow icon and the spoken announcement
 * matching the flag. Codes 0, 1 and 3 have their own branches, and any other code behaves like 0.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity

/**
 * One instance is bound to a single action code, so each button gets its own listener instance.
 */
class ConfirmDetailClickListener(val activity: CustomsConfirmBeforehandDetailActivity, val action: Int) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.resetUi()
                activity.dismissDialog()
            }
            1 -> {
                activity.finish()
            }
            2 -> { // toggles the goods item section and announces its new state
                // hasLoaded false means the section is showing and this click collapses it. For
                // example, false becomes true, the section becomes GONE and the down arrow is set.
                if(!activity.hasLoaded) {
                    val title = activity.getString(
                        R.string.accessibility_collapse,
                        activity.getString(R.string.message_confirm_goods_item)
                    )
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    // The announcement is built and sent only when accessibility is on. The visual
                    // toggle below runs either way.
                    if (am.isEnabled) {
                        val visible = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(
                            visible,
                            AccessibilityEvent.TYPE_ANNOUNCEMENT,
                            title,
                            am,
                            visible
                        )
                    }
                    // The flag is flipped before the views change, so the next click takes the
                    // other branch.
                    activity.hasLoaded = true
                    activity.binding.confirmGoods.visibility = View.GONE
                    val drawable = ContextCompat.getDrawable(
                        activity,
                        R.drawable.btn_down
                    )
                    activity.binding.btnGoodsItem.setImageDrawable(drawable)
                }
                else {
                    val title = activity.getString(
                        R.string.accessibility_expand,
                        activity.getString(R.string.message_confirm_goods_item)
                    )
                    val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                    if (am.isEnabled) {
                        val visible = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(
                            visible,
                            AccessibilityEvent.TYPE_ANNOUNCEMENT,
                            title,
                            am,
                            visible
                        )
                    }
                    // Setting false here marks the section as shown again, matching the VISIBLE
                    // and up-arrow state set next.
                    activity.hasLoaded = false
                    activity.binding.confirmGoods.visibility = View.VISIBLE
                    val drawable = ContextCompat.getDrawable(
                        activity,
                        R.drawable.btn_up
                    )
                    activity.binding.btnGoodsItem.setImageDrawable(drawable)
                    // Posting to the scroll view runs the scroll after the current layout pass, so
                    // the section that just became visible is measured before scrolling to the
                    // bottom.
                    val runnable = Runnable {
                        activity.scrollToBottom()
                    }
                    activity.binding.scrollView.post(runnable)
                }
            }
            3 -> {
                // Sends the pending message and the current text of confirmHawbNo, with a new
                // CustomsConfirmData built from this activity.
                activity.verifyTax(activity.pendingMessage, activity.binding.confirmHawbNo.text.toString(), CustomsConfirmData(activity))
            }
            else -> {
                activity.resetUi()
                activity.dismissDialog()
            }
        }
    }
}
