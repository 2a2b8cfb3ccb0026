/*
 * Loads a picked image on the IO dispatcher and hands a non-null result to handlePickResult back
 * on the caller's context; on failure it records the error message and shows a short toast.
 */
package ixravio

import android.net.Uri
import android.widget.Toast
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeclarationNccActivity.processImage(imageUri: Uri, kind: ImageKind) {
    try {
        val result = withContext(Dispatchers.IO) {
            DeclarationImageLoader(this@processImage, imageUri, kind).load()
        }
        if (result != null) DeclarationNccActivity.handlePickResult(this, result, kind)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        handleUpdateFailure("圖片處理失敗: ${e.message}")
        Toast.makeText(this@processImage, "圖片處理失敗", Toast.LENGTH_SHORT).show()
    }
}
