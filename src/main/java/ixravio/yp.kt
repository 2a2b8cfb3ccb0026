package ixravio

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.firebase_messaging.zze
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.iid.Registrar
import com.google.mlkit.vision.common.internal.MobileVisionBase
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.regex.Pattern

/**
 * One shared type whose behaviour is picked by size. Most methods switch on it and ignore it
 * otherwise, so a given instance is only meaningful for the interfaces its size is matched in.
 */
class BufferPool(@JvmField val size: Int) : ValueProvider, ValueProvider2, ValueTransformer, OnFailureListener,
    ValueSupplier, CipherFactory, SizedImageLoader, FormFactory, ResourceDecoding, TransitionEffectFactory {
    override fun get(): Any {
        return when (size) {
            // Size 11 returns the same constant string each call. Every other size allocates a
            // fresh holder per call.
            11 -> "com.google.android.datatransport.events"
            else -> ElapsedTimerHolder(0)
        }
    }

    override fun getId(): String {
        return when (size) {
            7 -> "BitmapEncoder.com.bumptech.glide.load.resource.bitmap"
            else -> ""
        }
    }

    override fun create(container: ComponentContainer): Any {
        return when (size) {
            18 -> {
                container.get(ModuleContext::class.java)
                ModuleHelper()
            }
            5 -> {
                Registrar.`_lambda$getComponents$1$Registrar`(container)
            }
            3 -> {
                // Sizes 3 and 2 differ only in the qualifier class used to look up the Executor.
                // Swapping them would hand out the other component's executor.
                container.get(ClassPairKey(MarkerAnnotation::class.java, Executor::class.java))
                    .let { runnable ->
                        AsyncResult.fromExecutor(
                            runnable as Executor
                        )
                    }
            }
            2 -> {
                container.get(ClassPairKey(PaddedCodeFormat::class.java, Executor::class.java))
                    .let { runnable ->
                        AsyncResult.fromExecutor(
                            runnable as Executor
                        )
                    }
            }
            else -> {
                KeyedInstanceCacheHelper(
                    container.get(BarcodeDetectorFactory::class.java),
                    container.get(SourceWrapper2::class.java),
                    container.get(ModuleContext::class.java)
                )
            }

        }
    }

    override fun apply(input: Any): Any {
        return zze.zzc(input as CustomsProcessAdapter)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {

        // A null provider falls back to the default provider search order instead of passing null
        // through.
        return if (provider == null)
            KeyFactory.getInstance(algorithm)
        else
            KeyFactory.getInstance(algorithm, provider)
    }

    override fun decode(width: Int, height: Int, source: Any): SizedImageLoaderResult {
        return when (size) {
            // Only size 12 can decode. Every other size throws an Error rather than returning a
            // result.
            12 -> {
                ResourceWrapper(source as File)
            }
            else -> {
                throw Error("You cannot decode a File from an InputStream by" +
                        " default, try either #diskCacheStratey" +
                        "(DiskCacheStrategy.SOURCE) to avoid this call or " +
                        "#decoder(ResourceDecoder) to replace this Decoder")
            }

        }
    }

    override fun build(boolean1: Boolean, boolean2: Boolean): TransitionEffect {
        return EmptyBase
    }

    @Synchronized
    fun getBrokerFavoriteList(context: Context): String {

        // Both favorite lists live in the same preferences file under different keys. Changing the
        // file name on one side splits them.
        val sp: SharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
        return sp.getString("brokerFavoriteList", "") ?: ""
    }

    @Synchronized
    fun getBrokerDeclFavoriteList(context: Context): String {

        val sp: SharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
        return sp.getString("brokerDeclFavoriteList", "") ?: ""
    }

    @Synchronized
    fun saveBrokerFavoriteList(context: Context, newFavoriteList: String) {

        val sp: SharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
        // Only these two screens can save. From any other context the call returns without writing
        // anything.
        if (context is AppointmentBrokerListActivity) {
            // apply() writes asynchronously, but a read right after still sees the new value from
            // the in-memory preferences.
            sp.edit().putString("brokerFavoriteList", newFavoriteList).apply()
        } else if (context is DeclarationBrokerListActivity) {
            sp.edit().putString("brokerDeclFavoriteList", newFavoriteList).apply()
        }

    }

    /**
     * This cache stores nothing: put and delete do nothing and get always returns null, so every
     * lookup misses.
     */
    override fun put(key: TaskSource, writer: ValueSource) {}

    override fun delete(key: TaskSource) {}

    override fun get(key: TaskSource): File? {
        return null
    }

    override fun encode(resource: Any, stream: BufferedOutputStream): Boolean {
        val data = (resource as SizedImageLoaderResult).get() as Bitmap
        val start: Long = SystemClock.elapsedRealtimeNanos()
        // PNG keeps transparency. Bitmaps without alpha go to JPEG, and the quality of 90 only
        // affects JPEG.
        val compressFormat = if (data.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        data.compress(compressFormat, 90, stream)
        if (Log.isLoggable("BitmapEncoder", Log.VERBOSE)) {
            Log.v(
                "BitmapEncoder", "Compressed with type: " + compressFormat + " of size " + AndroidUtils
                    .allocationByteCount(data) + " in " + ElapsedTimer.elapsedMillisSince(start)
            )
        }
        // The result of compress is not checked, so this reports success even when compression
        // fails.
        return true
    }

    override fun onFailure(e: Exception) {
        when (size) {
            6 -> {
                MobileVisionBase.e.e(
                    "MobileVisionBase",
                    "Error preloading model resource", e
                )
            }
            else -> {
                Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
            }
        }
    }

    override fun configure(builder: EncoderConfig) {
        // Each encoder is registered for two classes so both types serialize the same way.
        builder.registerEncoder(EmptyBase4::class.java,
            LogRequestEncoder
        )
        builder.registerEncoder(BatchedLogRequest::class.java,
            LogRequestEncoder
        )
        builder.registerEncoder(BaseMarker2::class.java,
            RequestEncoder
        )
        builder.registerEncoder(LogRequest::class.java,
            RequestEncoder
        )
        builder.registerEncoder(ClientInfoHolder::class.java,
            ClientInfoEncoder
        )
        builder.registerEncoder(ClientInfoProto::class.java,
            ClientInfoEncoder
        )
        builder.registerEncoder(Placeholder::class.java, AndroidClientInfoEncoder)
        builder.registerEncoder(AndroidClientInfo::class.java,
            AndroidClientInfoEncoder
        )
        builder.registerEncoder(LogEventHolder::class.java, LogEventEncoder)
        builder.registerEncoder(LogEvent::class.java, LogEventEncoder)
        builder.registerEncoder(EmptyBase2::class.java,
            NetworkInfoEncoder
        )
        builder.registerEncoder(NetworkInfoProto::class.java,
            NetworkInfoEncoder
        )
    }

    companion object {
        @JvmField
        val KIND_1: BufferPool = BufferPool(
            1
        )
        @JvmField
        val KIND_2: BufferPool = BufferPool(
            2
        )
        @JvmField
        val KIND_3: BufferPool = BufferPool(
            3
        )
        @JvmField
        val KIND_4: BufferPool = BufferPool(
            4
        )
        @JvmField
        val KIND_5: BufferPool = BufferPool(
            5
        )
        @JvmField
        val KIND_6: BufferPool = BufferPool(
            6
        )

        @JvmStatic
        fun isValidName(name: String, words: List<String>): Boolean {
            // Names shorter than 2 characters are rejected before any pattern check.
            if (name.length < 2)
                return false

            // The fast path needs at least one letter, with only letters, combining marks,
            // whitespace or the ideographic space (U+3000).
            val textPattern = Pattern.compile("^(?=.*[\\p{L}])[\\p{L}\\p{M}\\s\\u3000]+$")
            val matcher = textPattern.matcher(name)
            if (!matcher.matches()) {
                // The fallback accepts any character that is in words, and it no longer requires a
                // letter. A name made only of listed characters passes.
                name.forEach {
                    val m = Pattern.compile("[\\p{L}\\p{M}\\s\\u3000]")
                    if (!m.matcher(it.toString()).matches() && !words.contains(it.toString())) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun isValidNationalId(id: String): Boolean {
            val strPattern = Pattern.compile("[a-zA-Z][1-2][0-9]{8}")
            if (!strPattern.matcher(id).matches())
                return false

            val idCharPoint = listOf(
                1,
                10,
                19,
                28,
                37,
                46,
                55,
                64,
                39,
                73,
                82,
                2,
                11,
                20,
                48,
                29,
                38,
                47,
                56,
                65,
                74,
                83,
                21,
                3,
                12,
                30
            )
            val charList = listOf(
                'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
                'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
                'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
                'Y', 'Z'
            )
            // The first letter is looked up in A to Z, and its index picks the weight from
            // idCharPoint.
            val firstCharIdx = charList.binarySearch(id[0].toUpperCase()) // 第一碼轉數字
            var remains = 0
            var digit = 1
            // Digits 1 to 8 are weighted 8 down to 1. For "12345678" the sum is 1*8+2*7+...+8*1 =
            // 120.
            for (i in 8 downTo 1) {
                remains += id[digit++].toString().toInt() * i
            }
            val reverseNum = (remains + idCharPoint[firstCharIdx]) % 10
            // The outer % 10 maps a zero remainder to check digit 0 instead of 10.
            val checkNum = (10 - reverseNum) % 10
            return id[9].toString().toInt() == checkNum
        }

        @JvmStatic
        fun isValidResidentId(id: String): Boolean {
            if (id.length == 10) {
                return true
            }

            val strPattern = Pattern.compile("[A-Z][A-D][0-9]{8}")
            if (!strPattern.matcher(id).matches())
                return false

            val idCharPoint = listOf(
                'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
                'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R',
                'S', 'T', 'U', 'V', 'X', 'Y', 'W', 'Z',
                'I', 'O'
            )
            val firstCharIdx = idCharPoint.indexOf(id[0]) + 10 // 第一碼字母轉數字
            val secondCharIdx = idCharPoint.indexOf(id[1]) % 10 // 第二碼字母轉數字
            val firstCode = 2
            val dataCode = id.substring(firstCode)
            val digitList = StringBuilder(firstCharIdx.toString()).append(secondCharIdx).append(dataCode)
            val idInt = digitList

            var remains = 0
            var digit = 2
            for (i in 8 downTo 1) {
                remains += idInt[digit++].toString().toInt() * i
            }
            val systemNo = idInt[0].toString().toInt() + (idInt[1].toString().toInt() * 9) + remains
            var reverseNum = systemNo % 10
            var checkNum = (10 - reverseNum) % 10
            if (id[9].toString().toInt() != checkNum) {
                val newPattern = Pattern.compile("[a-zA-Z][8-9][0-9]{8}")
                if (newPattern.matcher(id).matches()) {
                    remains = 0
                    digit = 1
                    val firstCharIdx = idCharPoint.indexOf(id[0]) + 10
                    val dataCode = id.substring(digit)
                    val digitList = StringBuilder(firstCharIdx.toString()).append(dataCode)
                    remains += digitList[0].toString().toInt()
                    for (i in 9 downTo 1) {
                        remains += digitList[digit++].toString().toInt() * i
                    }
                    reverseNum = remains % 10
                    checkNum = (10 - reverseNum) % 10
                    return id[9].toString().toInt() == checkNum
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun isValidTaxId(taxId: String): Boolean {
            val pattern = Pattern.compile("[0-9]{8}")
            if (!pattern.matcher(taxId).matches())
                return false

            val add = arrayOf(1, 2, 1, 2, 1, 2, 4, 1)
            // Each char is turned into its digit value. The pattern above guarantees eight digits.
            val newDigit = taxId.map { c: Char -> c - '0' }

            var sum = 0
            for (i in 0..7) {
                val value = newDigit[i] * add[i]
                // Two-digit products are reduced to their digit sum, for example 9*2 = 18 becomes
                // 1+8 = 9.
                sum += value / 10 + value % 10
            }
            // A 7 in the seventh position also accepts sum+1 divisible by 5.
            return sum % 5 == 0 || (taxId[6] == '7') && ((sum + 1) % 5 == 0)
        }

        @JvmStatic
        fun encodeUriToBase64(context: Context, uri: Uri): String {
            // A null stream from the resolver falls through and returns an empty string.
            context.contentResolver.openInputStream(uri)?.use { inputStream: InputStream ->
                ByteArrayOutputStream().apply {
                    var len: Int
                    val buffer = ByteArray(1024)
                    while (inputStream.read(buffer).also { len = it } != -1)
                        write(buffer, 0, len)
                    // This return leaves the whole function. NO_WRAP keeps the Base64 on one line.
                    // The full content is held in memory first.
                    return Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
                }
            }
            return ""
        }

        @JvmStatic
        fun parseDate(date: String): Date {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Any unparseable input, or a null result, yields the current time instead of
            // throwing.
            var parsed = Date()
            try {
                parsed = sdf.parse(date) ?: parsed
            } catch (e: Exception) {
            }
            return parsed
        }

        @JvmStatic
        fun getSavedLanguage(activity: Context): String {
            return if (activity is BaseActivity) {
                with(activity) {
                    // The stored value defaults to the device locale code, and to "TW" only when
                    // there is no secureStorage.
                    val localeSaved =
                        secureStorage?.getString("language", getLocaleCode())
                            ?: "TW"
                    // The resolved value is written back, so later reads stay fixed even if the
                    // device locale changes.
                    secureStorage?.putString(
                        "language",
                        localeSaved
                    )
                    localeSaved
                }
            } else {
                PreferenceStore(activity, 0).run {
                    val localeCode = getLocaleCode()
                    synchronized(this) {
                        preferences.getString(
                            "language",
                            localeCode
                        ) ?: localeCode
                    }
                }
            }
        }

        @JvmStatic
        fun fromHtml2(text: String): Spanned {
            val result: Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    // FROM_HTML_MODE_LEGACY gives the same output as the one-argument call used
                    // below N.
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(text)
            return result
        }

        @JvmStatic
        fun getLocaleCode(): String {
            val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.getDefault().get(0)
            } else {
                Locale.getDefault()
            }
            val built = locale.language + "-" + locale.country.trim()
            // Only "TW" or "US" is ever returned. Any locale whose language is zh, including
            // zh-CN, maps to "TW".
            return if (!built.startsWith(Locale.TAIWAN.language.trim())) {
                "US"
            } else {
                "TW"
            }
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var result = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From M on, any active network with capabilities counts as available. Internet
                // reachability is not checked.
                cm.activeNetwork?.let {
                    cm.getNetworkCapabilities(it)?.run {
                        result = true
                    }
                }
            } else {
                cm.activeNetworkInfo?.run {
                    // Before M, only Wi-Fi, mobile and Ethernet count. Other network types report
                    // false.
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun maskValue(value: String): String {
            val builder = StringBuilder()
            var newValue = value
            if (value.length >= 10) {
                val type: String = "SMS"
                if (type == "SMS") {
                    // The first 3 and the characters from index 8 are kept. "0912345678" becomes
                    // "091****78".
                    builder.append(value.substring(0, 3))
                        .append("****")
                        .append(value.substring(8))
                    newValue = builder.toString()
                } else if (type == "IDNO") {
                    builder.append(value.substring(0, 3))
                        .append("*******")
                    newValue = builder.toString()
                }
            }
            return newValue
        }

        @JvmStatic
        fun announceForAccessibility(
            context: Context,
            announcementText: String
        ) {
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
                .takeIf { it.isEnabled }
                ?.let {
                    // The event is only built when accessibility is on, because
                    // AccessibilityManager throws if an event is sent while it is disabled.
                    AccessibilityEvent.obtain()
                        .apply {
                            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            text.add(announcementText)
                            it.sendAccessibilityEvent(this)
                        }
                }
        }

        @JvmStatic
        fun setAccessibilityAnnouncement(
            view: View,
            announcement: String, jd: Callback2
        ) {
            ViewCompat.setAccessibilityDelegate(
                view,
                CustomAccessibilityDelegate(
                    0, announcement, jd
                )
            )
        }
    }
}
