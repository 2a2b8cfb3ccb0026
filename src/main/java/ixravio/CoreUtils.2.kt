// The part of CoreUtils.kt that does not compile yet; it stays out of the build (build-excludes.txt).
// - DEFAULT_POOL, NO_OWNER_TOKEN, createScope, rotateBitmapByExif, hmacAlgorithmName,
//   and checkFromToIndex wait for the types and helpers they name (Validators' pool
//   constructor, Symbol, CoroutineScopeImpl, ImmediateJob, BitmapPool, HashType,
//   Strings.format); collectionToTypedArray's if-expression types as Any (its
//   else branch ends in a while loop).
// A member that compiles moves into CoreUtils.kt; this file is deleted once all its lines stand there.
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
val DEFAULT_POOL = Validators(11)
@JvmField
val NO_OWNER_TOKEN = Symbol("NO_OWNER", 1)


/**
 * The context gets an ImmediateJob only when it has no element under
 * ComponentFactory.defaultFactory, so the scope always carries one.
 */
fun createScope(context: CoroutineContext): CoroutineScopeImpl {
	return CoroutineScopeImpl(if (context[ComponentFactory.defaultFactory] == null) context.plus(ImmediateJob(null)) else context)
}


/**
 * from == to is an empty range and passes. Bounds are checked before order, so from > size reports
 * IndexOutOfBounds.
 */
fun checkFromToIndex(from: Int, to: Int, size: Int) {
	if (from < 0 || to > size) {
		throw IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size)
	}
	if (from > to) {
		throw java.lang.IllegalArgumentException(Strings.format("fromIndex: ", " > toIndex: ", from, to))
	}
}


/**
 * Orientation follows EXIF numbering. 1 and unknown values leave the matrix at identity and return
 * the input bitmap itself, not a copy.
 */
fun rotateBitmapByExif(bitmap: Bitmap, bitmapPool: BitmapPool, orientation: Int): Bitmap {
	val matrix = Matrix()
	when (orientation) {
		2 -> matrix.setScale(-1.0f, 1.0f)
		3 -> matrix.setRotate(180.0f)
		4 -> {
			matrix.setRotate(180.0f)
			matrix.postScale(-1.0f, 1.0f)
		}
		5 -> {
			matrix.setRotate(90.0f)
			matrix.postScale(-1.0f, 1.0f)
		}
		6 -> matrix.setRotate(90.0f)
		7 -> {
			matrix.setRotate(-90.0f)
			matrix.postScale(-1.0f, 1.0f)
		}
		8 -> matrix.setRotate(-90.0f)
		else -> Unit
	}
	if (matrix.isIdentity) {
		return bitmap
	}
	// The mapped bounds give the output size. A 90° turn of 400x300 yields 300x400.
	val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
	matrix.mapRect(rectF)
	val targetWidth = Math.round(rectF.width())
	val targetHeight = Math.round(rectF.height())
	// A bitmap with no config falls back to ARGB_8888.
	val config = if (bitmap.config != null) bitmap.config else Bitmap.Config.ARGB_8888
	var result = bitmapPool[targetWidth, targetHeight, config]
	if (result == null) {
		result = Bitmap.createBitmap(targetWidth, targetHeight, config)
	}
	// Shift the transformed image back into the positive quadrant of the target bitmap.
	matrix.postTranslate(-rectF.left, -rectF.top)
	// Paint flags 6 are FILTER_BITMAP_FLAG | DITHER_FLAG, smoothing the resampled pixels.
	Canvas(result).drawBitmap(bitmap, matrix, Paint(6))
	return result
}


@Throws(NoSuchAlgorithmException::class)
fun hmacAlgorithmName(vg: HashType): String {
	// Ordinal 0 and any ordinal above 5 throw.
	when (vg.ordinal) {
		1 -> return "HmacSha1"
		2 -> return "HmacSha384"
		3 -> return "HmacSha256"
		4 -> return "HmacSha512"
		5 -> return "HmacSha224"
		else -> {
			throw NoSuchAlgorithmException("hash unsupported for HMAC: $vg")
		}
	}
}


/**
 * Reuses typedArray when the collection fits, otherwise makes a new array of the same component
 * type. The empty case nulls typedArray[0].
 */
fun collectionToTypedArray(collection: Collection<*>, typedArray: Array<Any?>): Array<Any?> {
	val size: Int = collection.size
	var i: Int = 0
	if (size == 0) {
		if (typedArray.size > 0) {
			typedArray[0] = null
		}
		return typedArray
	}
	val it: Iterator<*> = collection.iterator()
	return if (!it.hasNext()) {
		if (typedArray.size > 0) {
			typedArray[0] = null
		}
		typedArray
	}
	else {
		var array: Array<Any?> =
			if (size <= typedArray.size) typedArray else java.lang.reflect.Array.newInstance(typedArray.javaClass.componentType, size) as Array<Any?>
		while (true) {
			val next: Int = i + 1
			array[i] = it.next()
			if (next >= array.size) {
				if (!it.hasNext()) {
					return array
				}
				// The collection holds more elements than it reported: grow by half.
				var newSize: Int = (next * 3 + 1) ushr 1
				if (newSize <= next) {
					newSize = 2147483645
					if (next >= 2147483645) {
						throw OutOfMemoryError()
					}
				}
				array = Arrays.copyOf(array, newSize)
				i = next
				continue
			}
			if (!it.hasNext()) {
				if (array !== typedArray) {
					return Arrays.copyOf(array, next)
				}
				// Mark the end of the elements in the caller's larger array.
				typedArray[next] = null
				return typedArray
			}
			i = next
		}
	}
}
