/*
 * Uses the same decode-and-save steps as the appointment loader, but for the declaration screen.
 * It opens the URI, decodes a bitmap, saves it under a tag chosen by kind, and returns the path,
 * or null when the stream cannot be opened or decoded.
 */
package ixravio

import android.graphics.BitmapFactory
import android.net.Uri
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity

internal class DeclarationImageLoader(
    private val activity: DeclarationNccActivity,
    private val uri: Uri,
    private val kind: ImageKind
) {

    suspend fun load(): String? {
        val stream = activity.contentResolver.openInputStream(uri)
        val rawBitmap = stream?.use { BitmapFactory.decodeStream(it) } ?: return null
        return AppUtilsKt.saveBitmapToFile(activity, rawBitmap, tag(kind)).path
    }

    private fun tag(kind: ImageKind): String = when (kind) {
        ImageKind.FRONT -> "A"
        ImageKind.BACK -> "B"
        // No index is taken here, so SIGNATURE and EXTRA both get the tag "signature".
        ImageKind.SIGNATURE, ImageKind.EXTRA -> "signature"
    }
}
