/*
 * Runs AppointmentImageLoader on Dispatchers.IO, then hands the saved path and its kind to the
 * activity in the caller's context. A null result is ignored without any message.
 */
package ixravio

import android.net.Uri
import android.widget.Toast
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppointmentImageProcessor(
    private val activity: AppointmentInfoActivity,
    private val uri: Uri,
    private val kind: ImageKind,
    private val index: Int
) {

    suspend fun process() {
        try {
            val encoded = withContext(Dispatchers.IO) {
                AppointmentImageLoader(activity, uri, kind, index).load()
            }
            if (encoded != null) {
                activity.onImageSelected(encoded, kind)
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it has to be rethrown before the
            // general catch; otherwise, cancelling the coroutine would report a failure and show
            // the toast.
            throw e
        } catch (e: Exception) {
            // Any other exception is reported and also shown as a short toast.
            activity.handleUpdateFailure("圖片處理失敗: " + e.message)
            Toast.makeText(activity, "圖片處理失敗", Toast.LENGTH_SHORT).show()
        }
    }
}
