/*
 * Handles clicks on the appointment form screen by the action code fixed at construction, so one
 * listener class serves every button. Most codes come in pairs that do the same work on either
 * upsBinding or standardBinding. Each code dereferences its binding with !!, so a code must only
 * be attached to views of the layout whose binding is set, or the click throws. Branches read and
 * write the activity's state (appointType, isFirstTime) and call its methods for validation,
 * button styling, photo picking and navigation. Accessibility announcements are sent only when the
 * accessibility service is enabled.
 */
package ixravio

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.util.IEType
import com.dalverix.android.forms.ui.activity.SignatureActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointSampleActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity
import com.dalverix.android.forms.util.EzwayConstant
import java.util.Calendar

/**
 * action selects the branch in onClick; any value not listed, including negatives, falls through
 * to the else branch, which opens the signature screen exactly as action 1 does.
 */
class AppointmentClickListener(
    private val activity: AppointmentInfoActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
                1 -> {
                    val intent = Intent(activity, SignatureActivity::class.java)
                    // The result returns to the activity with request code REQUEST_SIGNATURE. The else branch
                    // uses the same code, so its result is handled identically.
                    activity.startActivityForResult(
                        intent,
                        EzwayConstant.REQUEST_SIGNATURE
                    )
                }
                // Date picker for the ups layout, opened on today's year, month and day and given
                // edAppointDate and 0 through DatePickerListener.
                0 -> {
                    val date = activity.upsBinding!!.edAppointDate
                    val instance = Calendar.getInstance()
                    val dialog = DatePickerDialog(
                        activity,
                        StyleIds.DateDialogStyle,
                        DatePickerListener(date, 0),
                        instance.get(Calendar.YEAR),
                        instance.get(Calendar.MONTH),
                        instance.get(Calendar.DAY_OF_MONTH)
                    )
                    val currentTimeMillis = System.currentTimeMillis()
                    // Blanks the dialog title, which a DatePickerDialog otherwise fills in itself.
                    dialog.setTitle("")
                    // Capping maxDate at the current time disables every day after today, so the
                    // appointment date can be today or earlier but never later.
                    dialog.datePicker.maxDate = currentTimeMillis
                    dialog.show()
                }


                // Actions 2 and 3 are identical: both ask the system photo picker for images only,
                // through the activity's multiple-media launcher, whose result is handled by the
                // activity.
                2 -> {
                    val imagerequest =
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    activity.pickMultipleMediaLauncher.launch(imagerequest)
                }

                3 -> {
                    val imagerequest =
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    activity.pickMultipleMediaLauncher.launch(imagerequest)
                }

                // Clicks the save-file checkbox in code, which toggles its checked state and runs
                // whatever click listener is attached to it; action 7 does the same on the
                // standard layout.
                4 -> {
                    activity.upsBinding!!.appointSaveFile.performClick()
                }

                // Follows the checkbox's current checked state: it announces checked or unchecked
                // to accessibility users and swaps the background drawable to match. The ups
                // layout uses check_active_ups for the checked look, while the standard twin,
                // action 9, uses check_active.
                5 -> {
                    val isClicked = activity.upsBinding!!.appointSaveFile.isChecked

                    if (isClicked) {
                        val message = activity.getString(StringIds2.accessibility_reg_checked)
                        // The string is the value of Context.ACCESSIBILITY_SERVICE. When
                        // accessibility is off the announcement is skipped, but the background
                        // below still changes.
                        val manager = activity.getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                        }

                        val events = ContextCompat.getDrawable(
                            activity,
                            DrawableIds2.check_active_ups
                        )
                        activity.upsBinding!!.appointSaveFile.background = events
                    } else {
                        // Unchecked case: the closing message is announced and the plain check
                        // drawable is restored, the same one both layouts use.
                        val message = activity.getString(StringIds2.accessibility_reg_checked_close)
                        val manager = activity.getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                        }

                        val events = ContextCompat.getDrawable(activity, DrawableIds2.check)
                        activity.upsBinding!!.appointSaveFile.background = events
                    }
                }

                // Actions 6 and 10 both run the activity's form validation, one for each layout.
                6 -> {
                    activity.validateForm()
                }

                7 -> {
                    activity.standardBinding!!.appointSaveFile.performClick()
                }

                // Closes the screen; action 20 does the same.
                8 -> {
                    activity.finish()
                }

                // Standard-layout twin of action 5; only the checked drawable differs.
                9 -> {
                    val isClicked = activity.standardBinding!!.appointSaveFile.isChecked

                    if (isClicked) {
                        val message = activity.getString(StringIds2.accessibility_reg_checked)
                        val manager = activity.getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                        }

                        val events = ContextCompat.getDrawable(activity, DrawableIds2.check_active)
                        activity.standardBinding!!.appointSaveFile.background = events
                    } else {
                        val message = activity.getString(StringIds2.accessibility_reg_checked_close)
                        val manager = activity.getSystemService("accessibility") as AccessibilityManager
                        if (manager.isEnabled) {
                            val event = AccessibilityEvent.obtain()
                            AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                        }

                        val events = ContextCompat.getDrawable(activity, DrawableIds2.check)
                        activity.standardBinding!!.appointSaveFile.background = events
                    }
                }

                10 -> {
                    activity.validateForm()
                }

                // Standard-layout twin of action 0, with the same cap of today as the latest date.
                11 -> {
                    val date = activity.standardBinding!!.edAppointDate
                    val instance = Calendar.getInstance()
                    val dialog = DatePickerDialog(
                        activity,
                        StyleIds.DateDialogStyle,
                        DatePickerListener(date, 0),
                        instance.get(Calendar.YEAR),
                        instance.get(Calendar.MONTH),
                        instance.get(Calendar.DAY_OF_MONTH)
                    )
                    val currentTimeMillis = System.currentTimeMillis()
                    dialog.setTitle("")
                    dialog.datePicker.maxDate = currentTimeMillis
                    dialog.show()
                }
                // Actions 12 and 13 both open the sample screen through the activity's animated
                // start helper.
                12 -> {
                    activity.startActivityWithAnim(Intent(activity, AppointSampleActivity::class.java))
                }
                13 -> {
                    activity.startActivityWithAnim(Intent(activity, AppointSampleActivity::class.java))
                }
                // Import choice on the ups layout: the selected message is built from the button's
                // own label, then appointType is set to IMPORT before the buttons are restyled.
                14 -> {
                    val message = activity.getString(
                        StringIds2.accessibility_selected,
                        activity.upsBinding!!.btnAppointImport.text
                    )
                    val manager = activity.getSystemService("accessibility") as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                    }
                    activity.appointType = IEType.IMPORT
                    activity.updateButtonStylesForImport()
                }

                // Same as 14 but reads the label from the standard layout. Actions 16 and 17
                // mirror this pair for EXPORT.
                15 -> {
                    val message = activity.getString(
                        StringIds2.accessibility_selected,
                        activity.standardBinding!!.btnAppointImport.text
                    )
                    val manager = activity.getSystemService("accessibility") as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                    }
                    activity.appointType = IEType.IMPORT
                    activity.updateButtonStylesForImport()
                }

                // Export choice on the ups layout: the type is set to EXPORT before
                // updateButtonStylesForExport runs.
                16 -> {
                    val message = activity.getString(
                        StringIds2.accessibility_selected,
                        activity.upsBinding!!.btnAppointExport.text
                    )
                    val manager = activity.getSystemService("accessibility") as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                    }
                    activity.appointType = IEType.EXPORT
                    activity.updateButtonStylesForExport()
                }

                17 -> {
                    val message = activity.getString(
                        StringIds2.accessibility_selected,
                        activity.standardBinding!!.btnAppointExport.text
                    )
                    val manager = activity.getSystemService("accessibility") as AccessibilityManager
                    if (manager.isEnabled) {
                        val event = AccessibilityEvent.obtain()
                        AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, manager, event)
                    }
                    activity.appointType = IEType.EXPORT
                    activity.updateButtonStylesForExport()
                }

                // Sets isFirstTime before opening the photo source dialog; actions 18 and 19
                // differ only in the launcher class handed to the dialog.
                18 -> {
                    activity.isFirstTime = true
                    activity.showPhotoSourceDialog(ImagePickerLauncher(activity))
                }

                19 -> {
                    activity.isFirstTime = true
                    activity.showPhotoSourceDialog(ImagePickLauncher(activity))
                }

                20 -> {
                    activity.finish()
                }

                // Actions 21 and 22 are identical: isFirstTime is cleared and the dialog gets a
                // PickImageLauncher.
                21 -> {
                    activity.isFirstTime = false
                    activity.showPhotoSourceDialog(PickImageLauncher(activity))

                }

                22 -> {
                    activity.isFirstTime = false
                    activity.showPhotoSourceDialog(PickImageLauncher(activity))
                }
                else -> {
                    val intent = Intent(activity, SignatureActivity::class.java)
                    activity.startActivityForResult(
                        intent,
                        EzwayConstant.REQUEST_SIGNATURE
                    )
                }

            }
    }
}
