@file:JvmName("Validators")

package ixravio

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.CommonUtil
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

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
    val firstCharIdx = charList.binarySearch(id[0].uppercaseChar()) // 第一碼轉數字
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

fun isValidResidentId(id: String): Boolean {
    if (id.length != 10) {
        return false
    }

    val strPattern = Pattern.compile("[A-Z][A-D][0-9]{8}")
    if (!strPattern.matcher(id).matches())
        return CommonUtil.checkNewResidentCertificateMRZ(id)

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

fun fromHtml2(text: String): Spanned {
    val result: Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            // FROM_HTML_MODE_LEGACY gives the same output as the one-argument call used
            // below N.
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(text)
    return result
}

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

/** The view's accessibility node gets the role description (when given) and the label of [label]. */
fun setAccessibilityAnnouncement(view: View, roleDescription: String?, label: ValueSupplier) {
    ViewCompat.setAccessibilityDelegate(view, CustomAccessibilityDelegate(0, roleDescription, label))
}
