/*
 * Toggles whether a group of EditTexts mask their text, with one shared eye icon as the trigger.
 * On each click every field is flipped on its own. An unmasked field gets
 * PasswordTransformationMethod and the closed-eye icon. A masked field gets null and the open-eye
 * icon. Each flip makes a spoken announcement from one of the two string resources when
 * accessibility is on.
 */
package ixravio

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.ImageView

class PasswordVisibilityListener(
    private val hideDescriptionRes: Int,
    private val showDescriptionRes: Int,
    private val toggleIcon: ImageView,
    private val editTexts: List<EditText>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each field decides from its own current state, so fields that start out of step stay out
        // of step. The icon ends up showing the last field's state, and with two fields one click
        // can send two announcements.
        for (editText in editTexts) {
            // A null transformation method means the text is shown plainly, so this branch masks
            // it and announces hideDescriptionRes.
            if (editText.transformationMethod == null) {
                val description = toggleIcon.context.getString(hideDescriptionRes)
                val accessibilityManager = toggleIcon.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        description,
                        accessibilityManager,
                        event
                    )
                }
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                toggleIcon.setImageResource(R.drawable.form_icon_eyeclose)
            } else {
                val description = toggleIcon.context.getString(showDescriptionRes)
                val accessibilityManager = toggleIcon.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(
                        event,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        description,
                        accessibilityManager,
                        event
                    )
                }
                // Setting null, rather than some other method, is what the check above reads as
                // unmasked, so the next click takes the masking branch.
                editText.transformationMethod = null
                toggleIcon.setImageResource(R.drawable.form_icon_eye)
            }
        }
    }
}
