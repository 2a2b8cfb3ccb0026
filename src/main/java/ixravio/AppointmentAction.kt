package ixravio

import android.Manifest
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity

/**
 * The appointment form's spoken labels, as onCreate pairs them with its views: the ID card's front
 * (standard layout 0, UPS 7), back (1, 8), signature (2, 9), extra files (3, 10), the save box (4, 11),
 * import (12, 5) and export (13, 6); and kind 14, the photo source dialog's camera choice, which asks
 * for the camera permission first (MediaResultCallback kind 3 then opens the camera).
 */
class AppointmentAction(private val activity: AppointmentInfoActivity, private val kind: Int) : ValueSupplier {
    override fun invoke(): Any = when (kind) {
        0, 7 -> activity.getString(StringIds2.appoint_card_front)
        1, 8 -> activity.getString(StringIds2.appoint_card_back)
        2, 9 -> activity.getString(if (activity.imagePaths[2] == null) StringIds2.accessibility_appoint_sign else StringIds2.accessibility_appoint_sign_re)
        3, 10 -> activity.getString(if (activity.imageTotal == 3) StringIds2.accessibility_appoint_other else StringIds2.accessibility_appoint_other_re)
        4, 11 -> activity.getString(StringIds2.appoint_save_photo)
        5, 12 -> (activity.upsBinding?.btnAppointImport ?: activity.standardBinding!!.btnAppointImport).text.toString()
        6, 13 -> (activity.upsBinding?.btnAppointExport ?: activity.standardBinding!!.btnAppointExport).text.toString()
        else -> activity.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
