package ixravio

import android.graphics.BitmapFactory
import android.net.Uri
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity

internal class DeclarationImageLoader(
    private val activity: DeclarationNccActivity,
    private val uri: Uri,
    private val kind: DeclarationImageKind
) {

    suspend fun load(): String? {
        val stream = activity.contentResolver.openInputStream(uri)
        // Returns null when no stream opens or decoding fails. The stream is closed either way.
        val rawBitmap = stream?.use { BitmapFactory.decodeStream(it) } ?: return null
        return imageProcessor.process(activity, rawBitmap, tag(kind))
    }

    /**
     * These tags match the appointment loader's tags for front, back and signature.
     */
    private fun tag(kind: DeclarationImageKind): String = when (kind) {
        DeclarationImageKind.FRONT -> "A"
        DeclarationImageKind.BACK -> "B"
        DeclarationImageKind.SIGNATURE -> "signature"
    }
}
