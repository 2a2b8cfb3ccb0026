// The part of VerifyUtilsKt.kt that does not compile yet; it stays out of the build (build-excludes.txt).
// - Copies of kotlinx.coroutines internals (markers, thread context, dispatch, context keys) on ixravio's
//   own coroutine copies (CoroutineCtx, ...): their only callers are ixravio copies of coroutine classes
//   (AbstractContextElement, SafeFlowCollector), which are to be pointed at kotlin.coroutines and
//   kotlinx.coroutines themselves (CoroutineContext.plus/get/minusKey).
// - A copy of zxing's PDF417 detector (detectPatterns, findRowsWithPattern, findGuardPattern; zxing core
//   serves com.google.zxing.pdf417.detector.Detector); nothing calls it.
// - getItemPosition (called as computeCellCenter and getCoordinateX) waits for the banner indicator's
//   missing IndicatorConfig (LayoutSpec here); getImageOrientation and decodeSampledBitmap for CropConfig.
// A member that compiles moves into VerifyUtilsKt.kt; this file is deleted once all its lines stand there.
package ixravio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import kotlinx.coroutines.ThreadContextElement


@JvmField
val NO_DECISION = MarkerSymbol("NO_DECISION", 1)

/**
 * Slot in detectPatterns' eight-point result for each of findRowsWithPattern's four points, in the
 * order top start, top end, bottom start, bottom end.
 */
@JvmField
val START_PATTERN_INDEXES = intArrayOf(0, 4, 1, 5)

@JvmField
val STOP_PATTERN_INDEXES = intArrayOf(6, 2, 7, 3)

/**
 * Run widths in modules, alternating dark and light and starting with dark, as findGuardPattern
 * counts them.
 */
@JvmField
val START_GUARD_PATTERN = intArrayOf(8, 1, 1, 1, 1, 1, 1, 3)

@JvmField
val STOP_GUARD_PATTERN = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)

@JvmField
val COMPLETING_ALREADY = MarkerSymbol("COMPLETING_ALREADY", 1)

@JvmField
val COMPLETING_WAITING_CHILDREN = MarkerSymbol("COMPLETING_WAITING_CHILDREN", 1)

@JvmField
val COMPLETING_RETRY = MarkerSymbol("COMPLETING_RETRY", 1)

@JvmField
val TOO_LATE_TO_CANCEL = MarkerSymbol("TOO_LATE_TO_CANCEL", 1)

@JvmField
val SEALED = MarkerSymbol("SEALED", 1)

@JvmField
val FLAG_STATE_OFF = FlagState(false)

@JvmField
val FLAG_STATE_ON = FlagState(true)

@JvmField
val NO_THREAD_ELEMENTS = MarkerSymbol("NO_THREAD_ELEMENTS", 1)

fun isClosed(value: Any?) = value === CoroutineSupport.CLOSED

/**
 * A lone element minus its own key leaves the empty context; any other key leaves it unchanged.
 */
fun removeKey(element: CoroutineCtxElement, key: CoroutineCtxKey): CoroutineCtx =
    if (equalsSafe(element.key, key)) EmptyCoroutineCtx.INSTANCE else element

fun plusContext(element: CoroutineCtxElement, context: CoroutineCtx): CoroutineCtx =
    if (context !== EmptyCoroutineCtx.INSTANCE) context.fold(element, ContextFolds.PLUS) as CoroutineCtx else element

fun restoreThreadContext(context: CoroutineCtx, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState !is ThreadElementState) {
        val element = context.fold(null, ContextFolds.FIND_ELEMENT)
        checkNotNullWithMessage(element, "null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
        (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        return
    }
    val elements = oldState.elements
    var index = elements.size - 1
    while (index >= 0) {
        val element = elements[index]
        checkNotNullValue(element)
        val value = oldState.values[index]
        (element as ThreadContextElement<Any?>).restoreThreadContext(context, value)
        index--
    }
}

fun resumeTask(task: DispatchedTaskBase, delegate: ResumableContinuation, undispatched: Boolean) {
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result = if (exception != null) {
        CommonHelpers.createFailure(exception)
    } else {
        task.getSuccessfulResult(state)
    }
    if (undispatched) {
        val dispatched = delegate as DispatchedContinuationBase
        val continuation = dispatched.continuation
        val context = continuation.context
        // The undispatched path resumes on the current thread, so the continuation's thread
        // context is put in place first and restored in the finally even if resumeWith throws.
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        val completion = if (oldValue !== NO_THREAD_ELEMENTS) {
            SharedHelpers.undispatchedCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // Restores when there is no undispatched completion, or when that completion's
            // clearThreadContext() returns true.
            if (completion == null || completion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

fun startCancellable(block: SuspendBlock2, receiver: BaseContinuation, completion: BaseContinuation) {
    try {
        CancellableResume.resumeCancellableWith(
            CoroutineSupport.intercepted(CoroutineSupport.createCoroutine(receiver, completion, block)),
            UnitValue.INSTANCE,
            null
        )
    } catch (e: Throwable) {
        // The completion still learns of the failure, and the caller gets the exception as well.
        completion.resumeWith(CommonHelpers.createFailure(e))
        throw e
    }
}

fun countThreadElements(context: CoroutineCtx): Any {
    return context.fold(0, ContextFolds.COUNT_ELEMENTS)!!
}

fun unboxState(state: Any?): Any? {
    val box = state as? IncompleteStateBox
    val inner = box?.state
    // A box whose inner state is null returns the box itself, not null.
    return inner ?: state
}

fun updateThreadContext(context: CoroutineCtx, countOrElement: Any?): Any? {
    val value = countOrElement ?: countThreadElements(context)
    // With no elements the marker is returned and restoreThreadContext does nothing for it.
    return if (value === 0) {
        NO_THREAD_ELEMENTS
    } else {
        if (value !is Int) {
            val element = value as ThreadContextElement<Any?>
            return element.updateThreadContext(context)
        }
        context.fold(ThreadElementState(value, context), ContextFolds.UPDATE_STATE)
    }
}

fun decodeSampledBitmap(context: Context, uri: Uri, requestSize: Int): Bitmap? {
    var bitmap: Bitmap? = null
    var stream: InputStream? = null
    try {
        stream = context.contentResolver.openInputStream(uri)
        if (stream != null) {
            val options = BitmapFactory.Options()
            // The bounds are measured through a second stream that calculateInSampleSize opens
            // itself, so this stream is still unread for the real decode.
            options.inSampleSize = calculateInSampleSize(context, uri, requestSize)
            options.inJustDecodeBounds = false
            // The result is null when the data can't be decoded or the stream can't be opened.
            bitmap = BitmapFactory.decodeStream(stream, null, options)
        }
    } catch (e: FileNotFoundException) {
        if (CropConfig.DEBUG) {
            Log.e("SimpleCropView", e.message)
        }
    } finally {
        if (stream != null) {
            try {
                stream.close()
            } catch (e: IOException) {
                if (CropConfig.DEBUG) {
                    Log.e("SimpleCropView", e.message)
                }
            }
        }
    }
    return bitmap
}

fun detectPatterns(matrix: BitGrid): ArrayList<Array<PatternPoint?>> {
    val barcodeCoordinates = ArrayList<Array<PatternPoint?>>()
    val height = matrix.height
    if (height > 0) {
        // Slots 0 and 1 hold the start pattern's outer column at its top and bottom rows, 4 and 5
        // its inner column, 6 and 7 the stop pattern's inner column, 2 and 3 its outer column.
        val result = arrayOfNulls<PatternPoint>(8)
        val width = matrix.width
        val startResult = findRowsWithPattern(matrix, height, width, 0, 0, START_GUARD_PATTERN)
        for (index in 0 until 4) {
            result[START_PATTERN_INDEXES[index]] = startResult[index]
        }
        // The stop pattern is searched from the start pattern's top row and end column, so it must
        // lie right of it; without a start it is searched from the origin.
        val point = result[4]
        val startRow: Int
        val startColumn: Int
        if (point != null) {
            startColumn = point.x.toInt()
            startRow = point.y.toInt()
        } else {
            startRow = 0
            startColumn = 0
        }
        val stopResult = findRowsWithPattern(matrix, height, width, startRow, startColumn, STOP_GUARD_PATTERN)
        for (index in 0 until 4) {
            result[STOP_PATTERN_INDEXES[index]] = stopResult[index]
        }
        // Kept if either the start or the stop pattern was found; at most one result is ever
        // added.
        if (result[0] != null || result[3] != null) {
            barcodeCoordinates.add(result)
        }
    }
    return barcodeCoordinates
}

// Returns the start and end column of the pattern in the given row, or null
fun findGuardPattern(matrix: BitGrid, column: Int, row: Int, width: Int, pattern: IntArray, counters: IntArray): IntArray? {
    // The caller reuses counters across rows, so they must be cleared on every call.
    Arrays.fill(counters, 0, counters.size, 0)
    var x = column
    var pixelDrift = 0
    // Step back over a few set pixels before the given column
    while (matrix.get(x, row) && x > 0) {
        // Steps back at most 3 columns and never past column 0, so a run already under way at
        // column is counted from near its start.
        if (pixelDrift++ >= 3) {
            break
        }
        x--
    }
    val patternLength = pattern.size
    var patternStart = x
    var counterPosition = 0
    var isWhite = false
    while (x < width) {
        // True while the pixel continues the current run; isWhite starts false, so the first
        // counted run is of set (dark) pixels.
        if (matrix.get(x, row) xor isWhite) {
            counters[counterPosition]++
        } else {
            if (counterPosition == patternLength - 1) {
                // A match needs an average variance below 0.42 from patternMatchVariance.
                if (patternMatchVariance(counters, pattern) < 0.42f) {
                    return intArrayOf(patternStart, x)
                }
                // No match with every run filled: drop the first dark and light runs and slide the
                // window by two, so the next candidate again starts on a dark run.
                patternStart += counters[0] + counters[1]
                System.arraycopy(counters, 2, counters, 0, patternLength - 2)
                counters[patternLength - 2] = 0
                counters[patternLength - 1] = 0
                counterPosition--
            } else {
                counterPosition++
            }
            // The pixel that ended the previous run is the first of the new one.
            counters[counterPosition] = 1
            isWhite = !isWhite
        }
        x++
    }
    // The pattern can reach the right edge with no closing transition; x equals width here, so the
    // end is the last column.
    if (counterPosition == patternLength - 1 && patternMatchVariance(counters, pattern) < 0.42f) {
        return intArrayOf(patternStart, x - 1)
    }
    return null
}

// Finds the first and last rows holding the pattern; all four points are null if it spans fewer than 10 rows
fun findRowsWithPattern(matrix: BitGrid, height: Int, width: Int, startRow: Int, startColumn: Int, pattern: IntArray): Array<PatternPoint?> {
    val result = arrayOfNulls<PatternPoint>(4)
    val counters = IntArray(pattern.size)
    var row = startRow
    var found = false
    while (row < height) {
        val firstLocation = findGuardPattern(matrix, startColumn, row, width, pattern, counters)
        if (firstLocation != null) {
            var location: IntArray = firstLocation
            // Rows are first probed every 5 rows, so after a hit this walks back up one row at a
            // time to find the first row that holds the pattern.
            while (row > 0) {
                val previousLocation = findGuardPattern(matrix, startColumn, row - 1, width, pattern, counters) ?: break
                location = previousLocation
                row--
            }
            result[0] = PatternPoint(location[0].toFloat(), row.toFloat())
            result[1] = PatternPoint(location[1].toFloat(), row.toFloat())
            found = true
            break
        }
        row += 5
    }
    var stopRow = row + 1
    if (found) {
        var previousRowLocation = intArrayOf(result[0]!!.x.toInt(), result[1]!!.x.toInt())
        var skippedRowCount = 0
        while (stopRow < height) {
            // The search starts at the last known start column, so the tracking follows a pattern
            // that drifts sideways.
            val location = findGuardPattern(matrix, previousRowLocation[0], stopRow, width, pattern, counters)
            // A row counts only if both ends moved by fewer than 5 pixels from the last accepted
            // row, so a different pattern elsewhere in the row is not followed.
            if (location != null &&
                Math.abs(previousRowLocation[0] - location[0]) < 5 &&
                Math.abs(previousRowLocation[1] - location[1]) < 5
            ) {
                previousRowLocation = location
                skippedRowCount = 0
            } else {
                // Up to 26 rows in a row may fail before tracking stops, so short gaps in the
                // pattern don't end it early.
                if (skippedRowCount > 25) {
                    break
                }
                skippedRowCount++
            }
            stopRow++
        }
        // Undo the trailing misses and the last increment so stopRow is the last row that matched.
        // Example: last match at row 40, then 26 misses, break at row 67: 67 - (26 + 1) = 40.
        stopRow -= skippedRowCount + 1
        result[2] = PatternPoint(previousRowLocation[0].toFloat(), stopRow.toFloat())
        result[3] = PatternPoint(previousRowLocation[1].toFloat(), stopRow.toFloat())
    }
    // When nothing was found, stopRow is row + 1, so this also clears the result; a found pattern
    // must span at least 10 rows to be kept.
    if (stopRow - row < 10) {
        for (index in 0 until 4) {
            result[index] = null
        }
    }
    return result
}

fun getByKey(element: CoroutineCtxElement, key: CoroutineCtxKey): CoroutineCtxElement? =
    if (!equalsSafe(element.key, key)) null else element

/**
 * Example: itemSize 40, gap 8, index 2, size 20 give 48 * 2 + 10 = 106.
 */
fun getItemPosition(spec: LayoutSpec, size: Float, index: Int): Float = (spec.itemSize + spec.gap) * index + size / 2.0f

fun getImageOrientation(context: Context, uri: Uri): Int {
    var orientation = 0
    // A uri without an authority takes the file branch. Media authorities give degrees straight
    // from the ORIENTATION column.
    if (uri.authority?.lowercase()?.endsWith("media") == true) {
        var cursor: Cursor? = null
        val cols = arrayOf((MediaStore.Images.Media.ORIENTATION))
        try {
            cursor = context.contentResolver.query(uri, cols, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                orientation = cursor.getInt(0)
            }
        } catch (e: RuntimeException) {
        } finally {
            cursor?.close()
        }
    } else {
        val tempUri = getFileFromUri(context, uri)
        if (tempUri != null) {
            try {
                val exif = ExifInterface(tempUri.absolutePath)
                when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED)) {
                    // Flips, transposes and undefined values all leave 0.
                    ExifInterface.ORIENTATION_ROTATE_90 -> orientation = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> orientation = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> orientation = 270
                }
            } catch (e: IOException) {
                val msg = "An error occurred while getting the exif data: " +
                        e.message
                if (CropConfig.DEBUG) {
                    Log.e("SimpleCropView", msg, e)
                }
            }
        }
    }

    return orientation
}

fun toSegment(value: Any?): SegmentBase? {
    if (value === CoroutineSupport.CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    // null passes through; any value that is neither the marker nor a SegmentBase throws
    // ClassCastException.
    return value as SegmentBase?
}
