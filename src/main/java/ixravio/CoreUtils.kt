/*
 * Gathers stateless helpers: Base64 conversion with one shared flag value, JPEG encoding and
 * bitmap loading, a guard for provider results, exception-preserving close, a one-thread executor,
 * checked rounding, per-package broadcast dispatch and a collection copy that tolerates size
 * mismatches. The only shared value is the empty array returned by the collection copy.
 */
@file:JvmName("CoreUtils")

package ixravio

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)


fun createLazyValue(initializer: ValueSupplier): LazyValue {
	return LazyValue(initializer)
}


fun encodeBase64(bytes: ByteArray): String {
	// Uses the same flags as decodeBase64, so strings made here decode back to the original bytes.
	return Base64.encodeToString(bytes, 11)
}


fun decodeBase64(s: String): ByteArray {
	return Base64.decode(s, 11)
}


fun bitmapToJpegBytes(bitmap: Bitmap): ByteArray {
	val byteArrayOutputStream = ByteArrayOutputStream()
	bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
	return byteArrayOutputStream.toByteArray()
}


fun requireNonNullProvided(o: Any?) {
	if (o == null) {
		throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
	}
}


/**
 * With a cause present, a close failure becomes a suppressed exception on it and is swallowed so
 * the cause stays primary; without one, close errors propagate.
 */
fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
	if (closeable != null) {
		if (cause != null) {
			try {
				closeable.close()
				return
			} catch (closeException: Throwable) {
				cause.addSuppressed(closeException)
				return
			}
		}
		closeable.close()
	}
}


suspend fun <R> runSuspend(block: suspend CoroutineScope.() -> R): R {
	return coroutineScope(block)
}


fun createIidExecutor(): ThreadPoolExecutor {
	// Core size 0, maximum 1 and an unbounded queue: tasks run one after another on a single
	// thread that exits after 30 seconds idle, and none are rejected.
	return ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, LinkedBlockingQueue(), NamedThreadFactory("firebase-iid-executor"))
}


fun roundToInt(f: Float): Int {
	if (f.isNaN()) {
		throw java.lang.IllegalArgumentException("Cannot round NaN value.")
	}
	// Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2.
	return Math.round(f)
}


@Throws(StorageException::class)
fun sendBroadcastToReceivers(context: Context, intent: Intent) {
	var receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
	// A null result counts as no receivers, which throws below.
	if (receivers == null) {
		receivers = Collections.emptyList<ResolveInfo>()
	}
	if (receivers.size == 0) {
		throw StorageException("unable to resolve intent: " + intent.toString())
	}
	for (resolveInfo in receivers!!) {
		// Each receiver gets its own copy pinned to its package, making delivery explicit; null
		// entries are skipped.
		val targetedIntent = Intent(intent)
		if (resolveInfo != null) {
			targetedIntent.setPackage(resolveInfo.activityInfo.packageName)
			context.sendBroadcast(targetedIntent)
		}
	}
}


fun collectionToArray(collection: Collection<*>): Array<Any?> {
	val size: Int = collection.size
	val empty: Array<Any?> = EMPTY_ARRAY
	if (size == 0) {
		return empty
	}
	val it: Iterator<*> = collection.iterator()
	if (!it.hasNext()) {
		return empty
	}
	var array: Array<Any?> = arrayOfNulls(size)
	var i: Int = 0
	while (true) {
		val next: Int = i + 1
		array[i] = it.next()
		if (next >= array.size) {
			if (!it.hasNext()) {
				return array
			}
			// The collection holds more elements than it reported: grow by half.
			var newSize: Int = (next * 3 + 1) ushr 1
			// When growth no longer exceeds next, cap at 2147483645; an array already that large
			// cannot grow.
			if (newSize <= next) {
				newSize = 2147483645
				if (next >= 2147483645) {
					throw OutOfMemoryError()
				}
			}
			array = Arrays.copyOf(array, newSize)
			i = next
		}
		else {
			if (!it.hasNext()) {
				// Fewer elements than reported: trim, so size 5 with 3 elements yields length 3.
				return Arrays.copyOf(array, next)
			}
			i = next
		}
	}
}


fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap {
	return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
		MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
	}
	else {
		val decodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri), ImageHeaderListener())
		decodeBitmap
	}
}
