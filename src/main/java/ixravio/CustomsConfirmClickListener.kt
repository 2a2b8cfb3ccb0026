/*
 * Handles clicks on the customs multiple-confirm screen, with one listener instance per button and
 * an integer action code fixed at construction that selects the behaviour. Each branch reads or
 * changes state held by the activity: its view binding, the two expand flags, the verify type and
 * the saved transaction id. The confirm path builds a two-button dialog whose buttons are new
 * listeners for codes 7 and 8, so those codes only make sense once that dialog is showing. The
 * reject path packs the two air waybill texts and the summed count into an Intent for the
 * follow-up screen.
 */
package ixravio

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmNoActivity

/**
 * Dispatches on the action code given at construction. Codes 0 and 1 both close the screen, and
 * codes 7 and 8 are the two dialog buttons built by code 2. Any code above 7 takes the else
 * branch. Code 2's rejection opens CustomsMultipleConfirmNoActivity.
 */
class CustomsConfirmClickListener(private val activity: CustomsMultipleConfirmActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each click runs exactly one branch, and code 2 is the only one that can create further
        // listeners.
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.apply {
                    // The trailing lambda is passed to checkAppointRequired, and it calls
                    // jToRegister(1). The confirm or reject flow below runs only when
                    // checkAppointRequired returns false.
                    if (!checkAppointRequired(verifyType.value) {
                        jToRegister(1)
                    })
                    {
                        when {
                            // isConfirmYes picks between the dialog path and going straight to the
                            // rejection screen.
                            isConfirmYes -> {
                                var showCount = 0

                                //取出件數
                                showCount = binding.firstCountView.text.toString().toInt() + binding.secondCountView.text.toString().toInt()

                                // The total count is formatted into the dialog message. The
                                // positive and negative buttons get codes 7 and 8, which are
                                // handled further down in this same listener.
                                showTwoButtonDialog(this, LayoutIds.message_dialog_view_question,
                                        getString(StringResources.message_confirm_yes_title),
                                        getString(StringResources.confirm_yes_multiple_tips, showCount),
                                        CustomsConfirmClickListener(activity, 7),
                                        CustomsConfirmClickListener(activity, 8)
                                )
                            }
                            else -> {
                                // Both count views must hold plain integers, because toInt()
                                // throws NumberFormatException otherwise, for example on blank
                                // text.
                                val intent = Intent(this, CustomsMultipleConfirmNoActivity::class.java)
                                var amount = 0

                                //hawbNo
                                val hawbNo1 = binding.firstHawbNoView.text
                                val hawbNo2 = binding.secondHawbNoView.text

                                // The two waybill numbers are joined with a newline only when both
                                // are present. For example, "A1" and "B2" give "A1\nB2", while
                                // "A1" and nothing give "A1".
                                val hawbNo = if (hawbNo1.isNotEmpty() && hawbNo2.isNotEmpty()) {
                                    "$hawbNo1\n$hawbNo2"
                                } else {
                                    "$hawbNo1$hawbNo2"
                                }

                                //amount
                                amount = binding.firstCountView.text.toString().toInt() + binding.secondCountView.text.toString().toInt()

                                intent.apply {
                                    // The amount goes out as a String extra, not an Int, so the
                                    // receiving screen must read it with a string getter. For
                                    // example, counts 3 and 4 send "7".
                                    putExtra("amount", amount.toString())
                                    putExtra("hawbNo", hawbNo)
                                }

                                // The current activity is not finished, so going back returns to
                                // this confirm screen.
                                startActivityWithAnim(intent)
                            }
                        }
                    }
                }
            }
            3 -> {
                activity.apply {
                    binding.footerView.visibility = View.GONE

                    // The device check runs only when the stored flag is exactly "Y". Any other
                    // stored value, or the "" default, just leaves the footer hidden.
                    if (getSecureValue("verifyFlag", "") == "Y") {
                        checkDevice(savedTransactionId, ActivityCallback(this, 1))
                    }
                }

            }
            // 展開收合
            4 -> {
                activity.apply {

                    // A true isPending value means the first waybill list is collapsed, so this
                    // branch expands it and clears the flag. The else branch does the reverse.
                    if (isPending) { //展開
                        val string = getString(StringResources.accessibility_expand, getString(StringResources.hawbNo_amount))
                        val manager = getSystemService("accessibility") as AccessibilityManager
                        // The spoken expand or collapse message is sent only while accessibility
                        // is enabled. The view and icon changes happen either way.
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
                        }

                        isPending = false

                        // The flag, the view visibility and the arrow icon are kept in step.
                        // Changing one without the others leaves the icon pointing the wrong way.
                        binding.firstHawbNoView.visibility = View.VISIBLE

                        //變更view icon
                        val drawable: Drawable? = ContextCompat.getDrawable(this, DrawableIds.btn_up)
                        binding.firstExpandIcon.setImageDrawable(drawable)
                    } else { //收合
                        val string = getString(StringResources.accessibility_collapse, getString(StringResources.hawbNo_amount))
                        val manager = getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
                        }

                        isPending = true

                        binding.firstHawbNoView.visibility = View.GONE
                        val drawable: Drawable? = ContextCompat.getDrawable(this, DrawableIds.btn_down)
                        binding.firstExpandIcon.setImageDrawable(drawable)
                    }
                }
            }
            // 展開收合
            5 -> {
                activity.apply {

                    // The same toggle as code 4, but for the second waybill list, using isActive
                    // in the role that isPending plays there.
                    if (isActive) { //展開
                        val string = getString(StringResources.accessibility_expand, getString(StringResources.hawbNo_amount))
                        val manager = getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
                        }
                        isActive = false

                        binding.secondHawbNoView.visibility = View.VISIBLE

                        //變更view icon
                        val drawable: Drawable? = ContextCompat.getDrawable(this, DrawableIds.btn_up)
                        binding.secondExpandIcon.setImageDrawable(drawable)
                    } else { //收合
                        val string = getString(StringResources.accessibility_collapse, getString(StringResources.hawbNo_amount))
                        val manager = getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
                        }

                        isActive = true

                        binding.secondHawbNoView.visibility = View.GONE
                        val drawable: Drawable? = ContextCompat.getDrawable(this, DrawableIds.btn_down)
                        binding.secondExpandIcon.setImageDrawable(drawable)
                    }
                }
            }
            6 -> {
                // Only the footer is hidden here, with no verify-flag check, unlike code 3.
                activity.binding.footerView.visibility = View.GONE
            }
            7 -> {
                // Code 7 is the negative dialog button, so it only closes the dialog.
                activity.dismissDialog()
            }
            else -> {
                // The dialog is dismissed before the device check starts. The else branch catches
                // code 8 and any other unlisted code, including negatives.
                activity.dismissDialog()

                with(activity) {
                    if (getSecureValue("verifyFlag", "") == "Y") {
                        checkDevice(savedTransactionId, ActivityCallback(this, 1))
                    }
                }
            }
        }

    }
}
