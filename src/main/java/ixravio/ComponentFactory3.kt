package ixravio

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.Provider
import java.util.Arrays
import java.util.concurrent.Executor
import javax.crypto.Mac

/**
 * kind picks the object provide returns (provide waits in ComponentFactory3.2.kt). Kinds other than
 * 2, 3, 18 and 19, including 1, 4 and 5, give an MlInstanceIdProvider.
 */
class ComponentFactory3(@JvmField val kind: Int) {

	companion object {

		@JvmField
		var cachedInstance: ComponentFactory3? = null

		@JvmField
		val KIND_1 = ComponentFactory3(1)

		@JvmField
		val KIND_2 = ComponentFactory3(2)

		@JvmField
		val KIND_3 = ComponentFactory3(3)

		@JvmField
		val KIND_4 = ComponentFactory3(4)

		@JvmField
		val KIND_5 = ComponentFactory3(5)

		@JvmStatic
		fun loadSignatureBitmap(context: Context): Bitmap? {
			val contextWrapper = ContextWrapper(context)
			val directory = contextWrapper.getDir("images", Context.MODE_PRIVATE)
			var bitmap: Bitmap? = null
			try {
				val bitmapFile = File(directory, "signature".plus(".jpeg"))
				bitmap = FileInputStream(bitmapFile).use { BitmapFactory.decodeStream(it) }
			} catch (e: Exception) {
				// A missing or unreadable file leaves the bitmap null.
			}
			return bitmap
		}

		/**
		 * An existing file with the same id is overwritten. A failed write leaves no file under
		 * the returned path.
		 */
		@JvmStatic
		fun saveBitmapToImageFile(
			context: Context,
			imageBitmap: Bitmap,
			id: String
		): String {
			val contextWrapper = ContextWrapper(context)
			val directory = contextWrapper.getDir("images", Context.MODE_PRIVATE)
			val bitmapFile = File(directory, id.plus(".jpeg"))
			try {
				FileOutputStream(bitmapFile).use { output ->
					check(imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output))
					output.flush()
				}
			} catch (e: Exception) {
				bitmapFile.delete()
			}
			return bitmapFile.path
		}

		@JvmStatic
		fun copyUriToImageFile(context: Context, uri: Uri, id: String): String {
			val contextWrapper = ContextWrapper(context)
			val directory = contextWrapper.getDir("images", Context.MODE_PRIVATE)
			val bitmapFile = File(directory, id.plus(".jpeg"))
			try {
				val input: InputStream = context.contentResolver.openInputStream(uri)!!
				input.use {
					val output: OutputStream = FileOutputStream(bitmapFile)
					output.use {
						val buff = ByteArray(4096)
						var b: Int
						while (input.read(buff).also { b = it } != -1) output.write(buff, 0, b)
					}
				}
			} catch (e: Exception) {
				// A failed copy leaves no partial or earlier file under the returned path.
				bitmapFile.delete()
			}
			return bitmapFile.path
		}
	}


	/**
	 * Runs on Dispatchers.IO to keep file writing off the caller's thread.
	 */
	suspend fun saveSignatureBitmap(
		context: Context,
		imageBitmap: Bitmap,
		id: String
	) = withContext(Dispatchers.IO) {
		saveBitmapToImageFile(context, imageBitmap, id)
	}
}
