/*
 * Keeps a form's submit button in step with an agreement checkbox. Each click reads the checkbox
 * state and applies one of two matching sets of changes. When checked, it makes a spoken
 * announcement if accessibility is on, swaps the checkbox background, enables the button, makes
 * the icon fully opaque and attaches a new NhiSubmitClickListener built from the four text fields,
 * the context and the callback. When unchecked, it uses the other string and background, sets the
 * icon to 0.7 alpha and removes the button's listener.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import com.dalverix.android.forms.R

/**
 * Holds the text fields and callback only to pass them to the submit listener; none of the fields
 * are read here.
 */
class AgreementCheckListener(
    private val agreeCheckBox: CheckBox,
    private val context: Context,
    private val submitButton: Button,
    private val checkIcon: ImageView,
    private val nameEditText: EditText,
    private val passwordEditText: EditText,
    private val confirmEditText: EditText,
    private val hintEditText: EditText,
    private val sendCallback: Function2<*, *, *>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The branch follows isChecked at the moment of the click, so the listener reflects the
        // checkbox's current state rather than tracking it.
        if (agreeCheckBox.isChecked) {
            val description = context.getString(R.string.accessibility_reg_checked)
            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // The announcement is built only when accessibility is enabled; the visual and button
            // changes below run either way.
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

            agreeCheckBox.background = ContextCompat.getDrawable(context, R.drawable.check_active)
            // Enabling the button and attaching a listener go together, and the unchecked branch
            // undoes both.
            submitButton.isEnabled = true
            checkIcon.alpha = 1f

            // A new NhiSubmitClickListener is made on every checked click and replaces the
            // previous one; it gets the EditText views themselves, not their current text.
            val listener = NhiSubmitClickListener(
                nameEditText,
                passwordEditText,
                confirmEditText,
                hintEditText,
                context,
                sendCallback
            )
            submitButton.setOnClickListener(listener)
        } else {
            val description = context.getString(R.string.accessibility_reg_checked_close)
            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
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
            agreeCheckBox.background = ContextCompat.getDrawable(context, R.drawable.check)
            submitButton.isEnabled = false
            checkIcon.alpha = 0.7f
            // Removing the listener as well as disabling the button leaves nothing to run on
            // submit until the box is checked again, when a new listener is attached.
            submitButton.setOnClickListener(null)
        }
    }
}
