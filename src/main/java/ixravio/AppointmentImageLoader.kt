/*
 * Decodes an image from a content URI, saves it with saveBitmapToFile under a tag chosen by the
 * image kind, and returns the saved file's path. It returns null when the stream cannot be opened
 * or the bitmap cannot be decoded.
 */
package ixravio

import android.graphics.BitmapFactory
import android.net.Uri
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity

internal class AppointmentImageLoader(
    private val activity: AppointmentInfoActivity,
    private val uri: Uri,
    private val kind: ImageKind,
    private val index: Int
) {

    suspend fun load(): String? {
        val stream = activity.contentResolver.openInputStream(uri)
        val rawBitmap = stream?.use { BitmapFactory.decodeStream(it) } ?: return null
        return AppUtilsKt.saveBitmapToFile(activity, rawBitmap, tag(kind, index)).path
    }

    private fun tag(kind: ImageKind, index: Int): String = when (kind) {
        ImageKind.FRONT    -> "A"
        ImageKind.BACK     -> "B"
        ImageKind.SIGNATURE -> "signature"
        // Extra images include their index, so index 2 gives "image2" and different extras get
        // different tags.
        ImageKind.EXTRA    -> "image$index"
    }
}
