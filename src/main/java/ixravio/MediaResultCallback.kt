package ixravio

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity
import kotlinx.coroutines.launch

/**
 * The appointment form's four activity results, by [kind]: 0 a picked photo, 1 whether the camera
 * took one (into pendingPhotoUri), 2 the picked extra files, 3 the camera permission. A photo goes to
 * the ID card's front while isFirstTime is set, else to its back; extra files fill the free slots.
 */
class MediaResultCallback<O>(private val activity: AppointmentInfoActivity, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> (result as Uri?)?.let { process(it, idCardSide(), 0) }
            1 -> if (result == true) activity.pendingPhotoUri?.let { process(it, idCardSide(), 0) }
            2 -> (result as List<*>).take(activity.imagePaths.size - activity.imageTotal)
                .forEachIndexed { index, uri -> process(uri as Uri, ImageKind.EXTRA, activity.imageTotal + index) }
            else -> if (result == true) activity.launchCamera()
                else Toast.makeText(activity, activity.getString(StringIds2.dialog_camera_permission), Toast.LENGTH_SHORT).show()
        }
    }

    private fun idCardSide() = if (activity.isFirstTime) ImageKind.FRONT else ImageKind.BACK

    private fun process(uri: Uri, kind: ImageKind, index: Int) {
        activity.lifecycleScope.launch { AppointmentImageProcessor(activity, uri, kind, index).process() }
    }
}
