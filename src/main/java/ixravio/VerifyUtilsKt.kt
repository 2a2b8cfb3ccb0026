package ixravio

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.hardware.Camera
import android.media.ExifInterface
import android.net.ConnectivityManager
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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.dalverix.android.forms.network.dataModule.RequestTWIDErrMsg
import com.dalverix.android.forms.network.dataModule.RequestTWIDVerify
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseTWIDPortal
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.welnotix.mid.MidProxy
import okhttp3.OkHttpClient
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays

// Size of the last image measured by calculateInSampleSize
@JvmField
var inputImageWidth: Int = 0

@JvmField
var inputImageHeight: Int = 0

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

// Name of this file's class; its frames are trimmed from the stack traces of the checks below
private val ownClassName: String = object {}.javaClass.enclosingClass.name

/**
 * A null receiver, a missing key and a JSON null all give "".
 */
fun JsonObject?.getStringOrEmpty(key: String) = this?.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

/**
 * Only 1 and 2 are valid.
 */
fun Int.isValidCode() = this == 1 || this == 2

fun isClosed(value: Any?) = value === CoroutineSupport.CLOSED

/**
 * A lone element minus its own key leaves the empty context; any other key leaves it unchanged.
 */
fun removeKey(element: CoroutineCtxElement, key: CoroutineCtxKey): CoroutineCtx =
    if (equalsSafe(element.key, key)) EmptyCoroutineCtx.INSTANCE else element

// Relative difference between the measured run lengths and the expected pattern
fun patternMatchVariance(counters: IntArray, pattern: IntArray): Float {
    // counters must not be longer than pattern, since both are indexed up to counters.size.
    val length = counters.size
    var total = 0
    var patternLength = 0
    for (index in 0 until length) {
        total += counters[index]
        patternLength += pattern[index]
    }
    // Fewer pixels than pattern modules would make a unit bar narrower than one pixel, so this is
    // no match.
    if (total < patternLength) {
        return Float.POSITIVE_INFINITY
    }
    val totalFloat = total.toFloat()
    val unitBarWidth = totalFloat / patternLength
    // A single run more than 0.8 of a unit bar off rejects the whole match, however good the
    // average is.
    val maxIndividualVariance = 0.8f * unitBarWidth
    var totalVariance = 0.0f
    for (index in 0 until length) {
        val counter = counters[index].toFloat()
        val scaledPattern = pattern[index] * unitBarWidth
        val variance = if (counter > scaledPattern) counter - scaledPattern else scaledPattern - counter
        if (variance > maxIndividualVariance) {
            return Float.POSITIVE_INFINITY
        }
        totalVariance += variance
    }
    // Normalised by total width. Example: counters 3,1,2 against pattern 1,1,1 give a unit of 2,
    // variances 1,1,0, and 2 / 6 = 0.33.
    return totalVariance / totalFloat
}

fun plusContext(element: CoroutineCtxElement, context: CoroutineCtx): CoroutineCtx =
    if (context !== EmptyCoroutineCtx.INSTANCE) context.fold(element, ContextFolds.PLUS) as CoroutineCtx else element

fun postTelecomLog(
    transactionId: String,
    context: BaseActivity,
    headers: Map<String, String>,
    callback: ResultCallback4,
    valueSupplier: ValueSupplier<String?>,
    ) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // first ensure there is an active network
    if (Build.VERSION.SDK_INT >= 23) {
        val network = connectivityManager.activeNetwork
        if ((network == null) || (connectivityManager.getNetworkCapabilities(network) == null)) {
            callback.onLoginResult(context.getString(AppStrings.network_error), "", false)
            return
        }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null) {
            callback.onLoginResult(context.getString(AppStrings.network_error), "", false)
            return
        }
        val type = activeNetworkInfo.type
        when (type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_ETHERNET,
            ConnectivityManager.TYPE_MOBILE, -> {
            }

            else -> {
                callback.onLoginResult(context.getString(AppStrings.network_error), "", false)
                return
            }
        }
    }

    val httpResultCallbackImpl = ApiCallback2(callback, context, 19, valueSupplier)
    val restClient: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
    HttpApi.sendRequest(
        transactionId,
        null,
        null,
        "https://service.example/api/v1/realname/telecom/log",
        "POST",
        headers,
        httpResultCallbackImpl
    )
}

fun applyIconTint(textInputLayout: TextInputLayout, iconView: CheckableImageButton, tintList: ColorStateList?) {

    val icon = iconView.drawable
    if (iconView.drawable != null && tintList != null && tintList.isStateful) {
// If we have a tint list which is stateful, we combine the state from the layout
// and the imageView
        val stateSet = textInputLayout.drawableState
        val iconViewDrawableState = iconView.drawableState
        // Layout states come first and icon states after, so getColorForState sees both, such as a
        // focused layout with a checked icon.
        val mergedState = Arrays.copyOf(stateSet, stateSet.size + iconViewDrawableState.size)
        System.arraycopy(
            iconViewDrawableState, 0, mergedState,
            stateSet.size, iconViewDrawableState.size
        )
        val color = tintList.getColorForState(mergedState, tintList.defaultColor)

// Now update the mutated drawable with the combined state
        val tintedIcon = DrawableCompat.wrap(icon).mutate()
        // The tint is fixed to one color for the current combined state, so it must be applied
        // again whenever either state changes.
        DrawableCompat.setTintList(tintedIcon, ColorStateList.valueOf(color))
        iconView.setImageDrawable(tintedIcon)
    }
}

fun throwReifiedCallError() {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

fun restoreThreadContext(context: CoroutineCtx, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState !is ThreadElementState) {
        val element = context.fold(null, ContextFolds.FIND_ELEMENT)
        checkNotNullWithMessage(element, "null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
        MiscHelpers.rejectUnexpected(element)
        throw NullPointerException()
    }
    val elements = oldState.elements
    val index = elements.size - 1
    if (index >= 0) {
        val element = elements[index]
        checkNotNullValue(null)
        val value = oldState.values[index]
        throw NullPointerException()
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

// Drops all frames up to and including the last one of the given class
fun trimStackTrace(exception: RuntimeException, className: String) {
    val stackTrace = exception.stackTrace
    val length = stackTrace.size
    var lastIndex = -1
    for (index in 0 until length) {
        if (className == stackTrace[index].className) {
            lastIndex = index
        }
    }
    // If the class never appears, lastIndex stays -1 and the whole trace is kept. Example: frames
    // A, Own, Own, Caller leave only Caller.
    exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex + 1, length)
}

fun setClickableState(button: CheckableImageButton, clickListener: View.OnLongClickListener?) {
    val hasClickListener = ViewCompat.hasOnClickListeners(button)
    val hasClickActions = clickListener != null
    // Focusable and important for accessibility if either listener is present; clickable and
    // pressable follow only the click listener, long-clickable only the given one.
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

fun setCursorTint(editText: EditText, color: Int) {
    val colors = IntArray(3)
    val context = editText.context
    colors[0] = CommonHelpers.resolveColor(context, AppAttrs.colorControlNormal, 0)
    colors[1] = CommonHelpers.resolveColor(context, AppAttrs.colorControlNormal, 0)
    colors[2] = color
    // The first matching state set wins: disabled, then neither pressed nor focused, get
    // colorControlNormal; the empty set catches the rest, so pressed or focused get color.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_focused),
        IntArray(0)
    )
    val colorStateList = ColorStateList(states, colors)
    if (editText is AppCompatEditText) {
        editText.supportBackgroundTintList = colorStateList
    } else {
        editText.backgroundTintList = colorStateList
    }
    // The fields are private; where a device lacks them, NoSuchFieldException is logged and the
    // cursor keeps its old tint, and other failures are only printed.
    try {
        // The cursor drawable is only reachable through TextView internals
        val cursorResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        cursorResField.isAccessible = true
        val cursorRes = cursorResField.getInt(editText)
        val editorField = TextView::class.java.getDeclaredField("mEditor")
        editorField.isAccessible = true
        val editor = editorField.get(editText)
        val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
        cursorDrawableField.isAccessible = true
        val drawables = arrayOf(
            ContextCompat.getDrawable(editText.context, cursorRes),
            ContextCompat.getDrawable(editText.context, cursorRes)
        )
        val mode = PorterDuff.Mode.SRC_IN
        drawables[0]!!.setColorFilter(color, mode)
        drawables[1]!!.setColorFilter(color, mode)
        cursorDrawableField.set(editor, drawables)
    } catch (e: NoSuchFieldException) {
        Log.d("MDTintHelper", "Device issue with cursor tinting: " + e.message)
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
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

fun throwUninitializedProperty(propertyName: String) {
    val exception = UninitializedPropertyException("lateinit property " + propertyName + " has not been initialized")
    trimStackTrace(exception, ownClassName)
    throw exception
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
            MiscHelpers.rejectUnexpected(value)
            throw NullPointerException()
        }
        context.fold(ThreadElementState(value, context), ContextFolds.UPDATE_STATE)
    }
}

fun postTelecomVerify(
    activity: BaseActivity,
    midProxy: MidProxy,
    transactionId: String,
    params: Map<String, String>,
    callback: ResultCallback4,
    ) {
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // first ensure there is an active network
    if (Build.VERSION.SDK_INT >= 23) {
        val network = connectivityManager.activeNetwork
        if ((network == null) || (connectivityManager.getNetworkCapabilities(network) == null)) {
            callback.onLoginResult(activity.getString(AppStrings.network_error), "", false)
            return
        }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null) {
            callback.onLoginResult(activity.getString(AppStrings.network_error), "", false)
            return
        }
        val type = activeNetworkInfo.type
        when (type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_ETHERNET,
            ConnectivityManager.TYPE_MOBILE, -> {
            }

            else -> {
                callback.onLoginResult(activity.getString(AppStrings.network_error), "", false)
                return
            }
        }
    }

    // transactionId is left out of the request body but still passed as the first argument, and
    // the full map, with it, goes to the callback.
    val requestParams = params - "transactionId"
    val verifyCallback = TelecomVerifyCallback(activity, midProxy, transactionId, params, callback)
    val restClient: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
    HttpApi.sendRequest(
        transactionId,
        null,
        null,
        "https://service.example/api/v1/realname/telecom",
        "POST",
        requestParams,
        verifyCallback
    )
}

/**
 * 0 to 13 map to index + 1; everything else, such as 14 or -1, gives 0.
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

fun handleTwidPortalResult(
    resultCode: String,
    resultMessage: String,
    transactionId: String,
    data: ResponseData<ResponseTWIDPortal>,
    activity: BaseActivity,
    params: Map<String, String>,
    callback: ResultCallback4,
    ) {
    // Only "S0000" counts as success; any other code sends the code and message to the
    // error-message request.
    if (resultCode == "S0000") {
        // Missing params and response fields become empty strings, not nulls.
        val verifyParams = RequestTWIDVerify(
            params["transactionId"] ?: "",
            params["msgFuncCode"] ?: "",
            params["custId"] ?: "",
            params["idNo"] ?: "",
            params["name"] ?: "",
            params["telNo"] ?: "",
            data.data?.verifyToken ?: "",
            data.data?.verifyNo ?: "",
            SharedHelpers.deviceHelper.getDeviceId(activity)
        ).toMap()
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = if (Build.VERSION.SDK_INT >= 23) {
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
            val resultCallback = TwidResultCallback(callback, activity, 0)
            val restClient: OkHttpClient = PaymentEndpoints.HTTP_CLIENT
            HttpApi.sendRequest(
                transactionId,
                null,
                null,
                "https://service.example/api/v1/realname/telecom/verify-result",
                "POST",
                verifyParams,
                resultCallback
            )
            return
        }
        // Reached only without a connection; no request is sent.
        callback.onLoginResult(activity.getString(AppStrings.network_error), "", false)
    } else {
        val errorParams = RequestTWIDErrMsg(
            params["idNo"] ?: "",
            params["telNo"] ?: "",
            resultCode,
            resultMessage
        ).toMap()
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = if (Build.VERSION.SDK_INT >= 23) {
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
                resultCallback
            )
            return
        }
        callback.onLoginResult(activity.getString(AppStrings.network_error), "", false)
    }
}

fun applyIconTintMode(textInputLayout: TextInputLayout, iconView: CheckableImageButton, tintList: ColorStateList?, tintMode: PorterDuff.Mode?) {
    var icon = iconView.drawable
    if (icon != null) {
        icon = DrawableCompat.wrap(icon).mutate()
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
            // Non-stateful and null tint lists are passed through unchanged.
            DrawableCompat.setTintList(icon, tintList)
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(icon, tintMode)
        }
    }

// Update the icon with the tinted drawable
    if (iconView.drawable !== icon) {
        iconView.setImageDrawable(icon)
    }
}

/**
 * Two nulls are equal; otherwise lhs's equals decides.
 */
fun equalsSafe(lhs: Any?, rhs: Any?) = if (lhs == null) rhs == null else lhs == rhs

fun calculateInSampleSize(context: Context, uri: Uri, requestSize: Int): Int {
    val options = BitmapFactory.Options()
    var inSampleSize = 1
    options.inJustDecodeBounds = true
    var stream: InputStream? = null
    try {
        stream = context.contentResolver.openInputStream(uri)
        BitmapFactory.decodeStream(stream, null, options)
    } catch (e: FileNotFoundException) {
    } finally {
        closeQuietly(stream)
    }
    // Overwritten on every call, so these only describe the most recently measured image.
    inputImageWidth = options.outWidth
    inputImageHeight = options.outHeight
    // Halves the size until both sides fit. Example: 4000x3000 with requestSize 1024 gives 4000,
    // 2000, then 1000 by 750, so 4. requestSize must not be negative, or no quotient can drop
    // below it.
    while (options.outWidth / inSampleSize > requestSize || options.outHeight / inSampleSize > requestSize) {
        inSampleSize *= 2
    }
    return inSampleSize
}

/**
 * Each check trims this class's frames, so the thrown trace starts at the code that failed the
 * check.
 */
fun checkStateNotNull(value: Any?, expression: String) {
    if (value == null) {
        val exception = IllegalStateException(expression + " must not be null")
        trimStackTrace(exception, ownClassName)
        throw exception
    }
}

fun checkNotNullValue(value: Any?) {
    if (value == null) {
        val exception = NullPointerException()
        trimStackTrace(exception, ownClassName)
        throw exception
    }
}

fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value == null) {
        val exception = NullPointerException(message)
        trimStackTrace(exception, ownClassName)
        throw exception
    }
}

fun checkExpressionValueNotNull(value: Any?, expression: String) {
    if (value == null) {
        val exception = NullPointerException(expression + " must not be null")
        trimStackTrace(exception, ownClassName)
        throw exception
    }
}

fun checkParameterNotNull(value: Any?, parameterName: String) {
    if (value == null) {
        val exception = NullPointerException(parameterNullMessage(parameterName))
        trimStackTrace(exception, ownClassName)
        throw exception
    }
}

/**
 * Same message as checkParameterNotNull, but thrown as IllegalArgumentException.
 */
fun requireParameterNotNull(value: Any?, parameterName: String) {
    if (value == null) {
        val exception = IllegalArgumentException(parameterNullMessage(parameterName))
        trimStackTrace(exception, ownClassName)
        throw exception
    }
}

fun closeQuietly(closeable: Closeable?) {
    if (closeable == null) {
        return
    }
    // Any Throwable from close is swallowed, including Errors; null is a no-op.
    try {
        closeable.close()
    } catch (e: Throwable) {
    }
}

/**
 * Compares rather than subtracts, so extreme values can't overflow.
 */
fun compareInts(first: Int, second: Int): Int = if (first < second) -1 else if (first == second) 0 else 1

fun copyExifInfo(context: Context, sourceUri: Uri?, saveUri: Uri?, outputWidth: Int, outputHeight: Int) {
    // Does nothing if either URI is null or can't be resolved to a file.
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
                // Missing or empty tags are skipped, so the target keeps its own value for them.
                if (!TextUtils.isEmpty(value)) {
                    saveExif.setAttribute(tag, value)
                }
            }
            // Size is replaced by the output dimensions, not copied.
            saveExif.setAttribute("ImageWidth", outputWidth.toString())
            saveExif.setAttribute("ImageLength", outputHeight.toString())
            // 0 is ExifInterface.ORIENTATION_UNDEFINED, so no rotation tag carries over from the
            // source.
            saveExif.setAttribute("Orientation", 0.toString())
            saveExif.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun parameterNullMessage(parameterName: String): String {
    val stackTrace = Thread.currentThread().stackTrace
    val className = ownClassName
    var index = 0
    // Skip to the first frame of this class, then past all of its frames to the caller
    while (stackTrace[index].className != className) {
        index++
    }
    while (stackTrace[index].className == className) {
        index++
    }
    val caller = stackTrace[index]
    return "Parameter specified as non-null is null: method " + caller.className + "." +
            caller.methodName + ", parameter " + parameterName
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

/**
 * Adding 0.5 rounds to nearest for non-negative values, using the system density and not a
 * context's. Example: 10dp at density 2.625 is 26.75, so 26.
 */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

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

// Returns the requested camera, else the first back-facing one, else 0; -1 when none fits
fun findCameraId(requestedId: Int): Int {
    // Examples: 2 cameras both facing front with -1 requested give 0; 3 requested with 2 cameras
    // gives -1.
    val numberOfCameras = Camera.getNumberOfCameras()
    if (numberOfCameras == 0) {
        Log.w("ixravio.nl0", "No cameras!")
        return -1
    }
    var cameraId = requestedId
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
    if (cameraId < numberOfCameras) {
        return cameraId
    }
    // No back-facing camera leaves cameraId at numberOfCameras, so the default request falls back
    // to 0.
    return if (explicitRequest) -1 else 0
}

/**
 * Example: itemSize 40, gap 8, index 2, size 20 give 48 * 2 + 10 = 106.
 */
fun getItemPosition(spec: LayoutSpec, size: Float, index: Int): Float = (spec.itemSize + spec.gap) * index + size / 2.0f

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
            val columnIndex =
                if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                } else {
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                }
            // A missing column gives null rather than throwing.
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
        cursor?.close()
        throw ex
    }
    return null
}

fun getImageOrientation(context: Context, uri: Uri): Int {
    var orientation = 0
    // uri must have an authority; the !! throws otherwise. Media authorities give degrees straight
    // from the ORIENTATION column.
    if (uri.authority!!.lowercase().endsWith("media")) {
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

@SuppressLint("Recycle")
fun getFileFromUri(context: Context, uri: Uri): File? {
    if (DocumentsContract.isDocumentUri(context, uri)) {
        val path: String? = when {
            "com.android.externalstorage.documents" == uri.authority -> {
                val docId = DocumentsContract.getDocumentId(uri)
                // A document id such as "primary:DCIM/a.jpg" splits into type and relative path;
                // an id without a colon throws on split[1], and non-primary volumes give null.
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
                // A "raw:" id already holds the file path.
                if (id != null && id.startsWith("raw:")) {
                    id.substring(4)
                } else {
                    val contentUris = arrayOf(
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)),
                    )
                    getDataColumn(context, contentUris[0], null, null)
                }
            }
            "com.android.providers.media.documents" == uri.authority -> {
                val docId = DocumentsContract.getDocumentId(uri)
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
                // An id such as "image:42" selects row _id 42 of the matching media table; any
                // other type gives null.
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
                // The content is copied into one fixed cache file, so each call overwrites the
                // previous copy.
                val file = File(context.cacheDir, "tmp")
                try {
                    parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                    if (parcelFileDescriptor == null) {
                        return null
                    }
                    val fd = parcelFileDescriptor.fileDescriptor
                    `is` = FileInputStream(fd)
                    os = FileOutputStream(file.absolutePath)
                    val buffer = ByteArray(4096)
                    var read: Int
                    while (`is`.read(buffer).also { read = it } != -1) {
                        os.write(buffer, 0, read)
                    }
                    return File(file.absolutePath)
                } catch (e: IOException) {
                    // Error copying
                } finally {
                    closeQuietly(`is`)
                    closeQuietly(os)
                }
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
        val path = uri.path
        return if (path != null) {
            File(path)
        } else null
    }
    // Any other scheme gives null.
    return null
}

fun toSegment(value: Any?): SegmentBase? {
    if (value === CoroutineSupport.CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    // null passes through; any value that is neither the marker nor a SegmentBase throws
    // ClassCastException.
    return value as SegmentBase?
}
