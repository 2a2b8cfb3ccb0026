/*
 * Handles a click by the action code fixed at construction: 0 opens the exit dialog, 1 clears the
 * signature pad, 2 saves the pad's bitmap and returns its path to the caller, and 3, 4 or any
 * other value selects one of three pen colors. The clearing and color branches first send a spoken
 * announcement when accessibility is enabled. Every branch except 0 reads its views from the
 * activity's binding and casts them to SignaturePad or ImageView.
 */
package ixravio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.github.gcacace.signaturepad.views.SignaturePad
import com.dalverix.android.forms.ui.activity.SignatureActivity

class SignatureActionListener(
    private val activity: SignatureActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.showExitDialog()
            1 -> {
                val msg = activity.getString(R.string.accessibility_appoint_sign_block_clear)
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The AccessibilityEvent is obtained only inside this check, so nothing is built
                // or sent when accessibility is off.
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEventSender.send(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, msg, am, event)
                }
                // eighthView must be a SignaturePad; any other view type throws ClassCastException
                // here and in the other branches.
                val signaturePad = activity.binding.eighthView as SignaturePad
                signaturePad.c()
                signaturePad.b = true
            }
            2 -> {
                // The bitmap is written under the name "signature", and the returned path is what
                // the caller receives.
                val path = BitmapFileHelper.saveSignatureBitmap(
                    activity,
                    (activity.binding.eighthView as SignaturePad).signatureBitmap,
                    "signature"
                )
                // setResult must run before finish, or the caller gets no result; the path travels
                // under the "filePath" extra with RESULT_OK.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("filePath", path))
                activity.finish()
            }
            // The color branches share one pattern: announce the choice, store penColorIndex, set
            // the pad's pen color, then zoom in the chosen swatch and zoom out the other two.
            3 -> {
                val msg = activity.getString(
                    R.string.accessibility_selected,
                    activity.getString(R.string.accessibility_appoint_black)
                )
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEventSender.send(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, msg, am, event)
                }
                // Index 0 pairs with fourthView, 1 with fifthView and 2 with sixthView; only that
                // view gets zoomInAnimation.
                activity.penColorIndex = 0
                (activity.binding.eighthView as SignaturePad).setPenColor(ContextCompat.getColor(activity, R.color.black))
                (activity.binding.fourthView as ImageView).startAnimation(activity.zoomInAnimation)
                (activity.binding.fifthView as ImageView).startAnimation(activity.zoomOutAnimation)
                (activity.binding.sixthView as ImageView).startAnimation(activity.zoomOutAnimation)
            }
            4 -> {
                val msg = activity.getString(
                    R.string.accessibility_selected,
                    activity.getString(R.string.accessibility_appoint_blue)
                )
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEventSender.send(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, msg, am, event)
                }
                // For example, action 4 stores index 1, so fifthView zooms in while fourthView and
                // sixthView zoom out, and the pen takes R.color.background.
                activity.penColorIndex = 1
                (activity.binding.eighthView as SignaturePad).setPenColor(ContextCompat.getColor(activity, R.color.background))
                (activity.binding.fourthView as ImageView).startAnimation(activity.zoomOutAnimation)
                (activity.binding.fifthView as ImageView).startAnimation(activity.zoomInAnimation)
                (activity.binding.sixthView as ImageView).startAnimation(activity.zoomOutAnimation)
            }
            else -> {
                // This branch catches every action outside 0 to 4, negatives included, and selects
                // index 2 with R.color.red.
                val msg = activity.getString(
                    R.string.accessibility_selected,
                    activity.getString(R.string.accessibility_appoint_red)
                )
                val am = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    AccessibilityEventSender.send(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, msg, am, event)
                }
                activity.penColorIndex = 2
                (activity.binding.eighthView as SignaturePad).setPenColor(ContextCompat.getColor(activity, R.color.red))
                (activity.binding.fourthView as ImageView).startAnimation(activity.zoomOutAnimation)
                (activity.binding.fifthView as ImageView).startAnimation(activity.zoomOutAnimation)
                (activity.binding.sixthView as ImageView).startAnimation(activity.zoomInAnimation)
            }
        }
    }
}
