/*
 * Gathers Android helpers around a real-name telecom check: sizing, EXIF copying and URI-to-file
 * resolution for picked images, tinting of input-field icons, camera selection, thin wrappers over
 * Kotlin's Intrinsics checks, and three network senders. On the image side, getFileFromUri turns
 * document, content and file URIs into File objects, either by querying getDataColumn or by
 * copying into the cache, and copyExifInfo relies on it. calculateInSampleSize records the last
 * measured size in the shared inputImageWidth and inputImageHeight. The senders postTelecomLog,
 * postTelecomRequest and handleTwidPortalResult each check connectivity first and report a
 * network_error string through ResultCallback4 when offline. Otherwise they hand a parameter map
 * and a callback object to HttpApi.sendRequest, and handleTwidPortalResult picks its endpoint by
 * the result code it receives.
 */
@file:JvmName("VerifyUtilsKt")

package ixravio

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.net.ConnectivityManager
import com.dalverix.android.forms.network.dataModule.RequestTWIDErrMsg
import com.dalverix.android.forms.network.dataModule.RequestTWIDVerify
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseTWIDPortal
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.DeviceUtil2
import com.welnotix.mid.MidProxy
import okhttp3.OkHttpClient
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.hardware.Camera
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.afollestad.materialdialogs.internal.MDTintHelper
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

// Size of the last image measured by calculateInSampleSize
@JvmField
var inputImageWidth: Int = 0

/**
 * Both size fields are top-level mutable state with no locking; each calculateInSampleSize call
 * overwrites them, including when the stream could not be opened.
 */
@JvmField
var inputImageHeight: Int = 0

/**
 * Yields an empty string when the receiver is null, the key is absent or the value is JSON null;
 * any other element goes through Gson's asString, so a number 7 becomes "7".
 */
fun JsonObject?.getStringOrEmpty(key: String) = this?.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

/**
 * True only for 1 and 2; 0, negatives and anything from 3 up are rejected.
 */
fun Int.isValidCode() = this == 1 || this == 2

// Relative difference between the measured run lengths and the expected pattern
fun patternMatchVariance(counters: IntArray, pattern: IntArray): Float {
    // pattern must be at least as long as counters, since both are indexed up to counters.size;
    // run lengths are summed so the expected pattern can be scaled to the measured width.
    val length = counters.size
    var total = 0
    var patternLength = 0
    for (index in 0 until length) {
        total += counters[index]
        patternLength += pattern[index]
    }
    // Fewer measured pixels than pattern units cannot give even one pixel per unit, so the match
    // is rejected outright with infinity.
    if (total < patternLength) {
        return Float.POSITIVE_INFINITY
    }
    val totalFloat = total.toFloat()
    // unitBarWidth is pixels per pattern unit: counters 3,1,4 against pattern 1,1,2 give total 8,
    // patternLength 4 and a unit of 2.
    val unitBarWidth = totalFloat / patternLength
    // Any single run off by more than 0.8 units rejects the whole match; in the example the limit
    // is 1.6 pixels.
    val maxIndividualVariance = 0.8f * unitBarWidth
    var totalVariance = 0.0f
    for (index in 0 until length) {
        val counter = counters[index].toFloat()
        val scaledPattern = pattern[index] * unitBarWidth
        // Absolute difference: expected 2,2,4 against measured 3,1,4 gives 1,1,0, each within the
        // 1.6 limit.
        val variance = if (counter > scaledPattern) counter - scaledPattern else scaledPattern - counter
        if (variance > maxIndividualVariance) {
            return Float.POSITIVE_INFINITY
        }
        totalVariance += variance
    }
    // Normalised by total width, so the example returns 2 / 8 = 0.25 and an exact match returns 0;
    // lower means a closer match.
    return totalVariance / totalFloat
}

/**
 * Tints only when there is a drawable and a stateful tint list; with a stateless or null list the
 * icon is left untouched.
 */
fun applyIconTint(textInputLayout: TextInputLayout, iconView: CheckableImageButton, tintList: ColorStateList?) {

    val icon = iconView.drawable
    if (iconView.drawable != null && tintList != null && tintList.isStateful) {
// If we have a tint list which is stateful, we combine the state from the layout
// and the imageView
        val stateSet = textInputLayout.drawableState
        val iconViewDrawableState = iconView.drawableState
        // The merged array lists the layout's states first and then the icon's, so one tint entry
        // can match a layout state together with the icon's own checked or pressed state.
        val mergedState = Arrays.copyOf(stateSet, stateSet.size + iconViewDrawableState.size)
        System.arraycopy(
            iconViewDrawableState, 0, mergedState,
            stateSet.size, iconViewDrawableState.size
        )
        // Resolves one colour for the current combined state and falls back to the list's default
        // when no entry matches; the drawable then gets a single-colour list, so its tint will not
        // follow later state changes until this runs again.
        val color = tintList.getColorForState(mergedState, tintList.defaultColor)

// Now update the mutated drawable with the combined state
        val tintedIcon = DrawableCompat.wrap(icon).mutate()
        DrawableCompat.setTintList(tintedIcon, ColorStateList.valueOf(color))
        iconView.setImageDrawable(tintedIcon)
    }
}

/**
 * Clickable and pressable follow a click listener already set on the view, long-clickable follows
 * the passed listener, and focusable plus accessibility importance follow either one.
 */
fun setClickableState(button: CheckableImageButton, clickListener: View.OnLongClickListener?) {
    val hasClickListener = ViewCompat.hasOnClickListeners(button)
    val hasClickActions = clickListener != null
    // With only the passed listener, the button becomes focusable and long-clickable but not
    // clickable; with neither, it is marked unimportant for accessibility.
    val tappable = hasClickListener || hasClickActions
    button.isFocusable = tappable
    button.isClickable = hasClickListener
    button.isPressable = hasClickListener
    button.isLongClickable = hasClickActions
    ViewCompat.setImportantForAccessibility(
        button,
        if (tappable) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO,
    )
}

/**
 * Maps 0 through 13 to index + 1, so 4 gives 5; anything outside that range, negatives included,
 * gives 0.
 */
fun toOneBasedCode(index: Int): Int =
    when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        13 -> 14
        else -> 0
    }

/**
 * Unlike applyIconTint, this always wraps and mutates an existing drawable, applies a stateless or
 * null tint list as given, and sets the tint mode when one is passed; a null drawable is left
 * alone.
 */
fun applyIconTintMode(textInputLayout: TextInputLayout, iconView: CheckableImageButton, tintList: ColorStateList?, tintMode: PorterDuff.Mode?) {
    var icon = iconView.drawable
    if (icon != null) {
        icon = DrawableCompat.wrap(icon).mutate()
        // A stateful list is collapsed to the single colour for the merged layout-plus-icon state,
        // the same way as in applyIconTint.
        if (tintList != null && tintList.isStateful) {
// If we have a tint list which is stateful, we combine the state from the layout
// and the imageView
            val stateSet = textInputLayout.drawableState
            val iconViewDrawableState = iconView.drawableState
            val mergedState = Arrays.copyOf(stateSet, stateSet.size + iconViewDrawableState.size)
            System.arraycopy(
                iconViewDrawableState, 0, mergedState,
                stateSet.size, iconViewDrawableState.size
            )
            val color = tintList.getColorForState(mergedState, tintList.defaultColor)
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(color))
        } else {
            // A null list here clears any tint that was on the wrapped drawable.
            DrawableCompat.setTintList(icon, tintList)
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(icon, tintMode)
        }
    }

// Update the icon with the tinted drawable
    if (iconView.drawable !== icon) {
        // Reassigned only when wrap or mutate handed back a different instance, so an icon that is
        // already wrapped is not set again; a null drawable also skips this.
        iconView.setImageDrawable(icon)
    }
}

/**
 * Returns the power-of-two sample size that brings both sides of the image to at most requestSize,
 * reading only the bounds.
 */
fun calculateInSampleSize(context: Context, uri: Uri, requestSize: Int): Int {
    val options = BitmapFactory.Options()
    var inSampleSize = 1
    // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true
    var stream: InputStream? = null
    // A FileNotFoundException is swallowed; the stream is closed in finally either way.
    try {
        stream = context.contentResolver.openInputStream(uri)
        BitmapFactory.decodeStream(stream, null, options)
    } catch (e: FileNotFoundException) {
    } finally {
        closeQuietly(stream)
    }
    inputImageWidth = options.outWidth
    inputImageHeight = options.outHeight
    // Doubles until both integer-divided sides fit: 4000 x 3000 with requestSize 1000 goes 1, 2, 4
    // and stops, since 4000 / 4 = 1000 is no longer greater; an image already within requestSize
    // returns 1.
    while (options.outWidth / inSampleSize > requestSize || options.outHeight / inSampleSize > requestSize) {
        inSampleSize *= 2
    }
    return inSampleSize
}

/**
 * The checks and comparisons of the Kotlin compiler's kotlin.jvm.internal.Intrinsics, under the names
 * the callers use.
 */
fun checkParameterNotNull(value: Any?, parameterName: String) = Intrinsics.checkNotNullParameter(value, parameterName)

/**
 * Throws when value is null, naming parameterName, and otherwise returns normally, as do the other
 * check wrappers below.
 */
fun checkNotNullParameter(value: Any?, parameterName: String) = Intrinsics.checkNotNullParameter(value, parameterName)

/**
 * Routes to Intrinsics.checkParameterIsNotNull, the older form of the same parameter check.
 */
fun requireParameterNotNull(value: Any?, parameterName: String) = Intrinsics.checkParameterIsNotNull(value, parameterName)

/**
 * The expression variants name the expression that produced the null instead of a parameter.
 */
fun checkNotNullNamed(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

/**
 * Uses Intrinsics.checkExpressionValueIsNotNull, the older form of the expression check.
 */
fun checkStateNotNull(value: Any?, expression: String) = Intrinsics.checkExpressionValueIsNotNull(value, expression)

// Named checkNotNull for Java only, so that Kotlin code of this package keeps the standard library's checkNotNull
@JvmName("checkNotNull")
fun checkNotNullValue(value: Any?) = Intrinsics.checkNotNull(value)

/**
 * The same null check with a caller-supplied message.
 */
fun checkNotNullWithMessage(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)

/**
 * Both throw for a lateinit property read before assignment, naming propertyName; they never
 * return normally.
 */
fun throwUninitializedProperty(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

/**
 * Always throws; it stands for a call that needs a reified type at runtime.
 */
fun throwReifiedCallError() = Intrinsics.throwUndefinedForReified()

/**
 * Null-safe equality: two nulls are equal, one null against a value is not, and otherwise equals
 * decides.
 */
fun equalsSafe(lhs: Any?, rhs: Any?) = Intrinsics.areEqual(lhs, rhs)

fun areEqual(lhs: Any?, rhs: Any?) = Intrinsics.areEqual(lhs, rhs)

/**
 * Returns -1, 0 or 1 for less, equal or greater, without subtracting, so values near the Int
 * limits cannot overflow.
 */
fun compareInts(first: Int, second: Int): Int = Intrinsics.compare(first, second)

// The cursor and underline tint of material-dialogs' input field
fun tintEditText(editText: EditText, color: Int) = MDTintHelper.setTint(editText, color)

/**
 * Closing is best effort: null is a no-op and any Throwable from close, errors included, is
 * swallowed, so it can sit in finally blocks without replacing the caller's own result.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable == null) {
        return
    }
    try {
        closeable.close()
    } catch (e: Throwable) {
    }
}

/**
 * Copies chosen EXIF tags from the source image to the saved one and then records the output size;
 * nothing happens unless both URIs are non-null and both resolve to files.
 */
fun copyExifInfo(context: Context, sourceUri: Uri?, saveUri: Uri?, outputWidth: Int, outputHeight: Int) {
    if (sourceUri != null && saveUri != null) {
        try {
            val sourceFile = getFileFromUri(context, sourceUri)
            val saveFile = getFileFromUri(context, saveUri)
            if (sourceFile == null || saveFile == null) {
                return
            }
            val sourcePath = sourceFile.absolutePath
            val savePath = saveFile.absolutePath
            val sourceExif = ExifInterface(sourcePath)
            // A fixed tag list is read from the source; tags added twice on newer releases are
            // simply copied twice with the same value.
            val tags = ArrayList<String>()
            tags.add("DateTime")
            tags.add("Flash")
            tags.add("FocalLength")
            tags.add("GPSAltitude")
            tags.add("GPSAltitudeRef")
            tags.add("GPSDateStamp")
            tags.add("GPSLatitude")
            tags.add("GPSLatitudeRef")
            tags.add("GPSLongitude")
            tags.add("GPSLongitudeRef")
            tags.add("GPSProcessingMethod")
            tags.add("GPSTimeStamp")
            tags.add("Make")
            tags.add("Model")
            tags.add("WhiteBalance")
            // Release checks gate the digitized-time and sub-second tags to API 23 and later.
            val sdkInt = Build.VERSION.SDK_INT
            tags.add("ExposureTime")
            tags.add("FNumber")
            tags.add("ISOSpeedRatings")
            if (sdkInt >= 23) {
                tags.add("DateTimeDigitized")
                tags.add("SubSecTime")
                tags.add("SubSecTimeDigitized")
                tags.add("SubSecTimeOriginal")
            }
            if (sdkInt >= 24) {
                tags.add("FNumber")
                tags.add("ISOSpeedRatings")
                tags.add("SubSecTimeDigitized")
                tags.add("SubSecTimeOriginal")
            }
            val saveExif = ExifInterface(savePath)
            for (tag in tags) {
                val value = sourceExif.getAttribute(tag)
                // Empty or missing source values are skipped, so the saved file keeps whatever it
                // already had for those tags.
                if (!TextUtils.isEmpty(value)) {
                    saveExif.setAttribute(tag, value)
                }
            }
            // Width and length are overwritten with the output size and orientation with 0, so the
            // source's rotation flag is not carried over.
            saveExif.setAttribute("ImageWidth", outputWidth.toString())
            saveExif.setAttribute("ImageLength", outputHeight.toString())
            saveExif.setAttribute("Orientation", 0.toString())
            // saveAttributes rewrites the target file; only IOException is caught and printed, and
            // other exceptions reach the caller.
            saveExif.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * Rounds by adding 0.5 before truncating: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, hence
 * 26; negative inputs truncate toward zero instead.
 */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// Returns the requested camera, else the first back-facing one, else 0; -1 when none fits
fun findCameraId(requestedId: Int): Int {
    // Uses the older android.hardware.Camera enumeration, whose ids run from 0 to one less than
    // getNumberOfCameras().
    val numberOfCameras = Camera.getNumberOfCameras()
    if (numberOfCameras == 0) {
        Log.w("ixravio.nl0", "No cameras!")
        return -1
    }
    var cameraId = requestedId
    // A non-negative requestedId is only range-checked; a negative one starts a scan for the first
    // back-facing camera.
    val explicitRequest = cameraId >= 0
    if (!explicitRequest) {
        cameraId = 0
        while (cameraId < numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break
            }
            cameraId++
        }
    }
    // After a scan that finds no back camera, cameraId equals numberOfCameras: two front cameras
    // with request -1 fall through to 0, while an explicit request of 5 with two cameras yields
    // -1.
    if (cameraId < numberOfCameras) {
        return cameraId
    }
    return if (explicitRequest) -1 else 0
}

/**
 * Reads one column from the first row of a content query, returning null when there is no cursor,
 * no row or no such column.
 */
fun getDataColumn(
    context: Context,
    uri: Uri,
    selection: String?,
    selectionArgs: Array<String>?,
    ): String? {
    var cursor: Cursor? = null

    val MEDIA_FILES = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME
    )

    try {
        cursor = context.contentResolver.query(uri, MEDIA_FILES, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            // For URIs under that gallery prefix the display name is returned instead of the data
            // path, so the result there is a bare file name.
            val columnIndex =
                if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                } else {
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                }
            // Each path closes the cursor before returning; getString may still yield null for a
            // null cell.
            return if (columnIndex != -1) {
                val fileName = cursor.getString(columnIndex)
                cursor.close()
                fileName
            } else {
                cursor.close()
                null
            }
        } else {
            cursor?.close()
        }
    } catch (ex: Throwable) {
        // Any query failure closes the cursor and is rethrown, so callers get exceptions of any
        // type from here.
        cursor?.close()
        throw ex
    }
    return null
}

/**
 * Resolves document, content and file URIs to a File when a path can be derived, and returns null
 * otherwise.
 */
@SuppressLint("Recycle")
fun getFileFromUri(context: Context, uri: Uri): File? {
    if (DocumentsContract.isDocumentUri(context, uri)) {
        val path: String? = when {
            "com.android.externalstorage.documents" == uri.authority -> {
                val docId = DocumentsContract.getDocumentId(uri)
                // External-storage ids look like primary:Pictures/x.jpg, giving the external
                // storage directory plus /Pictures/x.jpg; other volume types yield null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            }
            "com.android.providers.downloads.documents"
                    == uri.authority -> {
                val id = DocumentsContract.getDocumentId(uri)
                // Download ids prefixed raw: carry a path after the four-character prefix, purely
                // numeric ids are looked up in public downloads, and anything else resolves to
                // null.
                if (id != null && id.startsWith("raw:")) {
                    id.substring(4)
                } else if (id?.toLongOrNull() == null) {
                    null
                } else {
                    val contentUris = arrayOf(
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)),
                    )
                    getDataColumn(context, contentUris[0], null, null)
                }
            }
            "com.android.providers.media.documents" == uri.authority -> {
                val docId = DocumentsContract.getDocumentId(uri)
                // Media ids have the form type:id, so image:42 queries the external images table
                // with _id 42; types other than image, video and audio give null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])

                if (contentUri != null) {
                    getDataColumn(context, contentUri, selection, selectionArgs)
                } else {
                    null
                }
            }
            "com.google.android.apps.docs.storage"
                    == uri.authority -> {
                var parcelFileDescriptor: ParcelFileDescriptor? = null
                var `is`: InputStream? = null
                var os: FileOutputStream? = null
                // That provider's content is copied into a file named tmp in the cache directory,
                // so each call overwrites the previous copy and the returned File points at it.
                val file = File(context.cacheDir, "tmp")
                try {
                    parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                    if (parcelFileDescriptor == null) {
                        // These returns leave getFileFromUri directly rather than yielding a value
                        // for path.
                        return null
                    }
                    val fd = parcelFileDescriptor.fileDescriptor
                    `is` = FileInputStream(fd)
                    os = FileOutputStream(file.absolutePath)
                    val buffer = ByteArray(4096)
                    var read: Int
                    // Copies in 4096-byte chunks until read reports end of stream with -1.
                    while (`is`.read(buffer).also { read = it } != -1) {
                        os.write(buffer, 0, read)
                    }
                    return File(file.absolutePath)
                } catch (e: IOException) {
                    // Error copying
                } finally {
                    closeQuietly(`is`)
                    closeQuietly(os)
                    closeQuietly(parcelFileDescriptor)
                }
                // A copy that fails with IOException falls through to null after the streams and
                // descriptor are closed.
                return null
            }
            else -> {
                null
            }
        }
        return if (path != null) {
            File(path)
        } else null
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
        val path: String? =
            if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else getDataColumn(context, uri, null, null)
        return if (path != null) {
            File(path)
        } else null
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        // File URIs carry their path directly.
        val path = uri.path
        return if (path != null) {
            File(path)
        } else null
    }
    return null
}

/**
 * Sends a log request after a connectivity check; when offline it reports network_error through
 * the callback with an empty second value and false, and sends nothing.
 */
fun postTelecomLog(
    transactionId: String,
    context: BaseActivity,
    headers: Map<String, String>,
    callback: ResultCallback4,
    valueSupplier: ValueSupplier,
    ) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // first ensure there is an active network
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // From API 23, a network counts as usable only if it exists and has capabilities.
        val network = connectivityManager.activeNetwork
        if ((network == null) || (connectivityManager.getNetworkCapabilities(network) == null)) {
            callback.onLoginResult(context.getString(StringIds2.network_error), "", false)
            return
        }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null) {
            callback.onLoginResult(context.getString(StringIds2.network_error), "", false)
            return
        }
        // Older releases accept only Wi-Fi, Ethernet and mobile types; any other type, or no
        // active network at all, counts as offline.
        val type = activeNetworkInfo.type
        when (type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_ETHERNET,
            ConnectivityManager.TYPE_MOBILE, -> {
            }

            else -> {
                callback.onLoginResult(context.getString(StringIds2.network_error), "", false)
                return
            }
        }
    }

    // Wraps the caller's callback together with the activity, the number 19 and valueSupplier.
    val httpResultCallbackImpl = ApiCallback2(callback, context, 19, valueSupplier)
    val restClient: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
    // The headers map sits in the argument slot where the other senders pass their request
    // parameters; the request goes out as POST.
    HttpApi.sendRequest(
        transactionId,
        null,
        null,
        "https://service.example/api/v1/realname/telecom/log",
        "POST",
        headers,
        httpResultCallbackImpl,
        0
    )
}

/**
 * Sends the main telecom request under the same connectivity rule as postTelecomLog.
 */
fun postTelecomRequest(
    activity: BaseActivity,
    midProxy: MidProxy,
    transactionId: String,
    params: Map<String, String>,
    callback: ResultCallback4,
    ) {
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // first ensure there is an active network
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork
        if ((network == null) || (connectivityManager.getNetworkCapabilities(network) == null)) {
            callback.onLoginResult(activity.getString(StringIds2.network_error), "", false)
            return
        }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null) {
            callback.onLoginResult(activity.getString(StringIds2.network_error), "", false)
            return
        }
        val type = activeNetworkInfo.type
        when (type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_ETHERNET,
            ConnectivityManager.TYPE_MOBILE, -> {
            }

            else -> {
                callback.onLoginResult(activity.getString(StringIds2.network_error), "", false)
                return
            }
        }
    }

    // Subtracting a key builds a new map without transactionId for the request, while ApiCallback
    // still receives the full params including it.
    val requestParams = params - "transactionId"
    val verifyCallback = ApiCallback(activity, midProxy, transactionId, params, callback)
    val restClient: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
    HttpApi.sendRequest(
        transactionId,
        null,
        null,
        "https://service.example/api/v1/realname/telecom",
        "POST",
        requestParams,
        verifyCallback,
        0
    )
}

/**
 * The S0000 code leads to a POST to the verify-result endpoint and any other code to a GET to the
 * err-msg endpoint; both paths check connectivity first and report network_error when offline.
 */
fun handleTwidPortalResult(
    resultCode: String,
    resultMessage: String,
    transactionId: String,
    data: ResponseData<ResponseTWIDPortal>,
    activity: BaseActivity,
    params: Map<String, String>,
    callback: ResultCallback4,
    ) {
    if (resultCode == "S0000") {
        // Missing parameter keys and a null data payload become empty strings; the device UUID
        // from DeviceUtil2 is added last, and toMap turns the request object into the map that is
        // sent.
        val verifyParams = RequestTWIDVerify(
            params["transactionId"] ?: "",
            params["msgFuncCode"] ?: "",
            params["custId"] ?: "",
            params["idNo"] ?: "",
            params["name"] ?: "",
            params["telNo"] ?: "",
            data.data?.verifyToken ?: "",
            data.data?.verifyNo ?: "",
            DeviceUtil2.getUuid(activity)
        ).toMap()
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Same rule as the other senders, computed as a boolean: capabilities present from API 23,
        // else a Wi-Fi, Ethernet or mobile type.
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_ETHERNET,
                ConnectivityManager.TYPE_MOBILE, -> true

                else -> false
            }
        }
        if (connected) {
            // TwidResultCallback gets 0 here and 1 on the error-message path, the only argument
            // that differs between the two follow-up requests.
            val resultCallback = TwidResultCallback(callback, activity, 0)
            val restClient: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
            HttpApi.sendRequest(
                transactionId,
                null,
                null,
                "https://service.example/api/v1/realname/telecom/verify-result",
                "POST",
                verifyParams,
                resultCallback,
                0
            )
            return
        }
        callback.onLoginResult(activity.getString(StringIds2.network_error), "", false)
    } else {
        // The error report carries idNo and telNo from params plus the received code and message.
        val errorParams = RequestTWIDErrMsg(
            params["idNo"] ?: "",
            params["telNo"] ?: "",
            resultCode,
            resultMessage
        ).toMap()
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_ETHERNET,
                ConnectivityManager.TYPE_MOBILE, -> true

                else -> false
            }
        }
        if (connected) {
            val resultCallback = TwidResultCallback(callback, activity, 1)
            val restClient: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
            HttpApi.sendRequest(
                transactionId,
                null,
                null,
                "https://service.example/api/v1/realname/telecom/err-msg",
                "GET",
                errorParams,
                resultCallback,
                0
            )
            return
        }
        // Reached only when the device is offline.
        callback.onLoginResult(activity.getString(StringIds2.network_error), "", false)
    }
}
