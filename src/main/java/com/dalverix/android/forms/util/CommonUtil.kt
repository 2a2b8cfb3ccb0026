/*
 * Collects helpers that screens call straight through the companion object: network and
 * notification checks, date and text formatting, input validators with checksum rules, Base64
 * encoding of a content URI, a Play in-app update check and accessibility helpers. Most calls are
 * independent of each other; the shared state is lastClickTime behind isFastDoubleClick, the
 * "att_ref" and "brokerFavoriteList" preference files, and the activity's secureStorage read by
 * getLanguage and isLogin. Some validators build on others: checkResidentCertificateMRZ falls back
 * to checkNewResidentCertificateMRZ, and checkRecognizeIdno first requires checkIdCard.
 * getCarrierPhoneTextWatcher shapes typed text into the leading-slash, eight-character form that
 * checkReceiptCode accepts.
 */
package com.dalverix.android.forms.util

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo
import com.dalverix.android.forms.sharedpreferences.Preferences
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListParentActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListParentActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class CommonUtil {
    /**
     * Members live on the companion object, so callers use CommonUtil.name without an instance,
     * and the one mutable field is shared by every caller in the process.
     */
    companion object {

        /**
         * Time in milliseconds of the last click that isFastDoubleClick let through; it starts at
         * 0, so the first call always passes.
         */
        private var lastClickTime: Long = 0

        fun isConnectedNetwork(context: Context): Boolean {
            var result = false
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // On API 23 and up, an active network that has capabilities counts as connected,
            // whatever its transport; no transport or validation flag is tested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
                result = true
            } else {
                // On older APIs, only ethernet, mobile and Wi-Fi network types count; a null
                // network info leaves result false.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo?.run {
                    result = when (type) {
                        ConnectivityManager.TYPE_ETHERNET,
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_WIFI -> true
                        else -> false
                    }
                }
            }
            return result
        }

        fun isWifi(context: Context): Boolean {
            var result = false
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Returns true only when the active network's capabilities include the Wi-Fi
            // transport; a missing network or missing capabilities gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
                result = activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                result = (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI)
            }
            return result
        }

        /**
         * With the default pattern the result is fourteen digits, year first, in the device locale
         * and time zone.
         */
        fun getDateTime(format: String = "yyyyMMddHHmmss"): String =
            SimpleDateFormat(format, Locale.getDefault()).format(Date(System.currentTimeMillis()))

        fun getDateTime(date: String, format: String): Date {
            val simpleDate = SimpleDateFormat(format, Locale.getDefault())
            var finalDate = Date()
            // A parse failure or a null parse result is swallowed, so the caller gets the current
            // time and cannot tell it apart from a real parse.
            try {
                simpleDate.parse(date)?.let { finalDate = it }
            } catch (e: Exception) {

            }
            return finalDate
        }

        //map the system locale to "TW" or "US"
        private fun getSystemLanguage(context: Context): String {
            val locale = when {
                // From API 24 on, the first entry of the user's locale list is used rather than
                // the default locale.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> LocaleList.getDefault()[0]
                else -> Locale.getDefault()
            }
            val language = "${locale.language}-${locale.country.trim()}"
            // Only the language part can match, so any Chinese locale, zh-CN included, maps to
            // "TW", and every other language maps to "US".
            return if (language.contains(Locale.TAIWAN.language.trim())) "TW" else "US"
        }

        fun getLanguage(activity: Context): String {
            val language = if (activity is BaseActivity) {
                // If the secure store is not open, this falls back to "TW" instead of the system
                // language.
                activity.secureStorage?.getString("language", getSystemLanguage(activity)) ?: "TW"
            } else {
                Preferences(activity).loadShareFile("language", getSystemLanguage(activity))
            }
            // Sync Locale same as LoadShareFile
            if (activity is BaseActivity) {
                // The resolved value is written back, so a default picked on the first call stays
                // the same on later calls.
                activity.secureStorage?.putString("language", language)
            }
            return language
        }

        //check input regular expression
        fun checkInputData(input: String): Boolean {
            // Needs one or more ASCII letters or digits; an empty string fails.
            val matcher = Pattern.compile("^[A-Za-z0-9]+\$").matcher(input)
            return matcher.matches()
        }

        fun checkSeInputData(input: String): Boolean {
            // Needs at least eight characters drawn only from ASCII letters, digits and @$!%*?#,
            // with one lowercase, one uppercase, one digit and one of those symbols; "Abcdef1!"
            // passes, "abcdef1!" fails for lack of an uppercase letter.
            val p = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$!%*?#])[a-zA-Z\\d@\$!%*?#]{8,}\$")
            val m = p.matcher(input)
            return m.matches()
        }

        //check Email regular expression
        fun checkEmail(email: String): Boolean {
            // Uses the Android platform e-mail pattern and requires the whole string to match.
            val p = Patterns.EMAIL_ADDRESS
            val m = p.matcher(email)
            if (m.matches()) {
                return true
            }
            return false
        }

        fun checkPhone(phone: String): Boolean {
            // Only the length of ten and the "09" prefix are checked; the other eight characters
            // are not tested.
            if (phone.length == 10 && phone.substring(0, 2) == "09") {
                return true
            } else {
                return false
            }
        }

        //check Tax Id
        fun checkTaxId(taxId: String): Boolean {
            var flag = false
            // Each digit is multiplied by the weight at the same position, and a two-digit product
            // is replaced by the sum of its digits.
            val validity = intArrayOf(1, 2, 1, 2, 1, 2, 4, 1)
            if (Pattern.compile("[0-9]{8}").matcher(taxId).matches()) {
                val newTaxId = taxId.map { it - '0' }
                var sum: Int = 0
                var validityIndex = 0
                var taxIdIndex = 0
                while (validityIndex < 8) {
                    var diff = validity[validityIndex] * newTaxId[taxIdIndex++]
                    if (diff > 9) {
                        // For "12345678" the adjusted products are 1, 4, 3, 8, 5, 3 (from 12), 10
                        // (from 28) and 8, so sum is 42.
                        diff = diff / 10 + diff % 10
                    }
                    sum += diff
                    validityIndex++
                }
                // Accepts a sum divisible by five, or, when the seventh digit is '7', a sum one
                // short of that; for "12345678", 42 and 43 both fail, so the result is false.
                if (sum % 5 == 0 || (taxId[6] == '7' && (sum + 1) % 5 == 0)) {
                    flag = true
                }
            }
            return flag
        }

        //check Electronic Verification Code
        fun checkReceiptCode(code: String): Boolean {
            var flag = false
            if (code.length == 8) {
                // Together with the length check, this means exactly one leading '/' followed by
                // seven of: digits, uppercase letters, '+', '-' or '.'.
                if (Pattern.compile("[/]+[0-9A-Z+\\-\\.]{7}").matcher(code).matches()) {
                    flag = true
                }
            }
            return flag
        }

        //check Electronic Receipt Cert Code
        fun checkReceiptCert(code: String): Boolean {
            var flag = false
            if (code.length == 16) {
                // The {2}+ is a possessive quantifier, so the code must be exactly two uppercase
                // letters followed by fourteen digits.
                if (Pattern.compile("[A-Z]{2}+[0-9]{14}").matcher(code).matches()) {
                    flag = true
                }
            }
            return flag
        }

        //check word language
        fun checkChineseName(name: String, whiteList: List<String> = mutableListOf()): Boolean {
            var ch = name.toCharArray()
            // Length counts UTF-16 units, so a single supplementary character, which takes two
            // units, passes this check.
            if (ch.size < 2) return false
            var index: Int = 0
            while (index < ch.size) {
                var ub = Character.UnicodeBlock.of(ch[index]);
                // Surrogate pairs are not tested against the allowed blocks; any such character is
                // accepted.
                if (Character.isHighSurrogate(ch[index])) {
                    // skip the whole surrogate pair
                    index += 2
                    continue
                }
                // Every other character must be in one of the three CJK blocks listed or equal, as
                // a one-character string, to an entry in whiteList; entries longer than one
                // character never match.
                if (ub != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS &&
                    ub != Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS &&
                    ub != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A &&
                    !whiteList.contains(ch[index].toString())) {
                    return false
                }
                index++
            }
            return true
        }

        //完整居留證驗證
        fun checkNewResidentCertificateMRZ(id: String): Boolean {
            // Needs a letter, then 8 or 9, then eight digits; lowercase letters are uppercased
            // before lookup.
            if (!id.matches("[a-zA-Z][8-9][0-9]{8}".toRegex())) return false
            val english = "ABCDEFGHJKLMNPQRSTUVXYWZIO"
            // Every uppercase letter appears in the string, so index is a two-digit number from 10
            // to 35 that replaces the letter, and newId has eleven digits.
            val index = english.indexOf(id[0].uppercaseChar()) + 10
            var newId = "$index${id.substring(1)}"
            var sum = newId[0].toString().toInt()
            var weight = 9;
            // The first digit has weight 1 and digits 1 to 9 of newId get weights 9 down to 1; the
            // final digit is the one being checked. For "A800000005", newId is "10800000005", sum
            // is 1 + 8*8 = 65 and the check digit is 5, so it passes.
            for (i in 1..9) {
                sum += (newId[i].toString().toInt()) * weight--
            }
            val checkDigit = (10 - sum % 10) % 10
            return id[9].toString().toInt() == checkDigit
        }

        // 先比對居留證規則，若無符合才比對新式居留證規則
        fun checkResidentCertificateMRZ(id: String): Boolean {
            if (id.length != 10) return false
            // Anything that is not two uppercase letters, the second A to D, then eight digits
            // goes straight to the newer format check.
            if (!id.matches("[A-Z][A-D][0-9]{8}".toRegex())) return checkNewResidentCertificateMRZ(id)
            val english = "ABCDEFGHJKLMNPQRSTUVXYWZIO"
            // The first letter becomes two digits and the second letter one digit, so newId has
            // eleven digits; for "AA00000009" newId is "10000000009".
            val index = "${english.indexOf(id[0]) + 10}${english.indexOf(id[1]) % 10}"
            var newId = "$index${id.substring(2)}"
            var sum = 0
            var weight = 8;
            // Weights run 8 down to 0, so newId[10], the check digit, adds nothing; the first two
            // digits are added afterwards with weights 1 and 9.
            for (i in 2..10) {
                sum += (newId[i].toString().toInt()) * weight--
            }
            sum += newId[0].toString().toInt() * 1 + newId[1].toString().toInt() * 9
            val checkDigit = (10 - sum % 10) % 10
            // For "AA00000009" sum is 1 and the check digit is 9, so it passes; on a mismatch the
            // newer format check gets a second try.
            return id[9].toString().toInt() == checkDigit || checkNewResidentCertificateMRZ(id)
        }

        //國民身分證校驗碼
        fun checkIdCard(id: String): Boolean {
            // Needs a letter, then 1 or 2, then eight digits; lowercase letters are uppercased
            // before lookup.
            if (!id.matches("[a-zA-Z][1-2][0-9]{8}".toRegex())) return false
            val english = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val codes = intArrayOf(1, 10, 19, 28, 37, 46, 55, 64, 39, 73,
                                   82, 2, 11, 20, 48, 29, 38, 47, 56, 65,
                                   74, 83, 21, 3, 12, 30)
            // english is in alphabetical order, so binarySearch gives the letter's position, which
            // selects its value in codes.
            var index = english.toCharArray().binarySearch(id[0].uppercaseChar())
            var weight = 8
            var sum = 0
            // Digits 1 to 9 get weights 8 down to 0, so the last digit adds nothing. For
            // "A100000001", codes[0] is 1 and sum is 8, inspect is 9, the check digit is 1, and
            // the ID passes.
            for (i in 1..9) {
                sum += (id[i].toString().toInt()) * weight--
            }
            val inspect = (codes[index] + sum) % 10
            val checkDigit = (10 - inspect) % 10
            return id[9].toString().toInt() == checkDigit
        }

        fun checkRecognizeName(recognizeName: String, originName: String): Boolean {
            var result = false
            var obtainName = originName.trim()

            // An empty recognized name always fails; an exact match with the trimmed original
            // always passes.
            if (recognizeName.isEmpty()) return result
            else if (recognizeName == obtainName) return true

            var wordsCount = 0
            // Each matched character is removed from the copy once, so a repeated character counts
            // only as often as it occurs in the original; "ABX" against "AB" counts 2 and passes.
            for (word in recognizeName) {
                if (obtainName.contains(word)) {
                    obtainName = obtainName.replaceFirst(word.toString(), "" )
                    wordsCount++
                }
            }
            if (wordsCount >= 2) result = true
            return result
        }

        fun checkRecognizeIdno(recognizeIdno: String, originIdno: String): Boolean {
            var result = false
            val obtainIdno = originIdno.trim()
            // The recognized number must first pass the checksum; then an exact match, or equal
            // first two and last two characters, is enough.
            if (checkIdCard(recognizeIdno)) {
                if (recognizeIdno == obtainIdno) {
                    result = true
                } else {
                    val prev = recognizeIdno.substring(0, 2)
                    val last = recognizeIdno.substring(recognizeIdno.length - 2, recognizeIdno.length)
                    result = obtainIdno.startsWith(prev) && obtainIdno.endsWith(last)
                }
            }
            return result
        }

        fun isLogin(activity: BaseActivity): Boolean {
            return activity.secureStorage?.getString("loginStatus", "") != ""
        }

        fun isOldLogin(activity: BaseActivity, account: String): Boolean {
            val sharedPreferences = activity.getSharedPreferences("att_ref", Context.MODE_PRIVATE)
            val userId = sharedPreferences.getString("sls", null)
            // The result depends only on "sls" being present and "sverf" being "Y"; the other
            // reads only feed the debug log lines.
            val userVerify = if (sharedPreferences.getString("sverf", "") == "Y") true else false
            val userAccount = sharedPreferences.getString("sa", "")

            LogUtil.showLogDebug("===> Login: $userId")
            LogUtil.showLogDebug("===> Verify: ${sharedPreferences.getString("sverf", "")}")
            LogUtil.showLogDebug("===> Account: $userAccount")

            return userId != null && userVerify == true
        }

        fun getNewAPPID(activity: BaseActivity, newUserInfo: ResponseUserInfo): String {
            val sharedPreferences = activity.getSharedPreferences("att_ref", Context.MODE_PRIVATE)
            val idNo = sharedPreferences.getString("sb", "")
            val telNo = sharedPreferences.getString("stel", "")
            val idVer = sharedPreferences.getString("sverft", "")
            // Missing stored values read as empty strings and are compared as such with the new
            // user info.
            val isSameUser = idNo == newUserInfo.idNo
            val isSamePhone = telNo == newUserInfo.telNo

            if (isSameUser && isSamePhone) {
                // The stored id and phone are already held in locals, so clearing the whole
                // "att_ref" file here does not affect the value built on the next line.
                clearOldData(activity)
                // The result is the device UUID, stored id, stored phone and current millis joined
                // with no separator.
                return DeviceUtil.getUUID(activity) + idNo + telNo + System.currentTimeMillis()
            } else {
                return ""
            }
        }

        private fun clearOldData(activity: BaseActivity) {
            val sharedPreferences = activity.getSharedPreferences("att_ref", Context.MODE_PRIVATE).edit()
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.clear().apply()
        }

        fun getMessageFromHtml(html: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 on, the flag form is used; FROM_HTML_MODE_LEGACY keeps the older
                // parsing behaviour of the one-argument call used below that level.
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            }
        }

        /**
         * The favourite methods synchronize on the companion object, so reads and writes from
         * different threads run one at a time; both lists share one preferences file under two
         * keys.
         */
        @Synchronized
        fun getBrokerFavoriteList( context: Context ) : String {
            val sharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
            return sharedPreferences.getString("brokerFavoriteList", "") ?: ""
        }

        @Synchronized
        fun getBrokerDeclFavoriteList( context: Context ) : String {
            val sharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
            return sharedPreferences.getString("brokerDeclFavoriteList", "") ?: ""
        }

        @Synchronized
        fun saveBrokerFavoriteList(context: Context, data: String) {
            val sharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE).edit()
            // The key depends on the calling screen (a broker list or its favourites). Any other
            // context writes nothing.
            if (context is AppointmentBrokerListParentActivity) {
                sharedPreferences.putString("brokerFavoriteList", data).apply()
            } else if (context is DeclarationBrokerListParentActivity) {
                sharedPreferences.putString("brokerDeclFavoriteList", data).apply()
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun stringToDateString(strDate: String): String {
            // Converts an eight-digit year-month-day string into the same date written with
            // slashes, using the device locale for both steps.
            val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(strDate)
            return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date)
        }

        @SuppressLint("SimpleDateFormat")
        fun stringToTimeString(strTime: String): String {
            // An unparseable time falls back to the current time; "093015" becomes "09:30", and
            // seconds are dropped.
            val time = SimpleDateFormat("HHmmss", Locale.getDefault()).parse(strTime) ?: Date()
            return SimpleDateFormat("HH:mm", Locale.getDefault()).format(time)
        }

        fun isFastDoubleClick(): Boolean {
            val time = System.currentTimeMillis()
            val timeD  = time - lastClickTime
            // A click within 1 to 500 ms of the last accepted one is reported as fast and does not
            // move lastClickTime. For accepted clicks at 1000 and calls at 1300 and 1600, the 1300
            // call returns true and the 1600 call returns false and stores 1600.
            if ((1 <= timeD) && (timeD < 501)) {
                return true
            } else {
                lastClickTime = time
                return false
            }
        }

        fun checkStoreVersion(activity: BaseActivity) {
            LogUtil.showLogDebug("檢查更新")
            // The update info comes back asynchronously; only a success listener is attached, so a
            // failed query starts no update.
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                LogUtil.showLogDebug("updateAvailability ${appUpdateInfo.updateAvailability()}")
                LogUtil.showLogDebug("isUpdateTypeAllowed ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}")
                // Starts an update only when Play reports one available and an immediate update is
                // allowed. The request code comes back in the activity's result callback.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, EzwayConstant.REQUEST_CODE_UPDATE)
                }
            }
        }

        fun convertToString(context: Context, uri: Uri): String {
            var inputStream : InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                // A null stream yields an empty string; the stream is closed in finally even after
                // the early return.
                inputStream?.let {
                    val bytes: ByteArray = getByte(it)

                    // NO_WRAP keeps the Base64 output on one line with no line breaks; the whole
                    // file is held in memory first.
                    return Base64.encodeToString(bytes, Base64.NO_WRAP)
                }
            } finally {
                inputStream?.close()
            }
            return ""
        }

        @Throws(IOException::class)
        fun getByte(inputStream: InputStream): ByteArray {
            val byteBuffer = ByteArrayOutputStream()
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)

            var len: Int = inputStream.read(buffer)
            while (len != -1) {
                byteBuffer.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }

            return byteBuffer.toByteArray()
        }

        fun maskValue(value: String, type: String = "SMS"): String {
            // Values shorter than ten characters come back unchanged.
            if (value.length < 10) return value

            val retValue = StringBuilder()
            //SMS
            if (type == "SMS") {
                retValue.append(value.substring(0, 3))
                retValue.append("****")
                // Keeps the first three characters and everything from index 8; "0912345678"
                // becomes "091****78".
                retValue.append(value.substring(8))
            //IDNO
            } else if (type == "IDNO") {
                retValue.append(value.substring(0, 3))
                // Keeps the first three characters and drops the rest; "A123456789" becomes
                // "A12*******". Any other type gives an empty string.
                retValue.append("*******")
            }

            return retValue.toString()
        }

        fun sendAccessibilityEvent(context: Context, message: String) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Nothing is sent when accessibility is off.
            if (accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain().apply {
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    text.add(message)
                }
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }

        fun updateAccessibilityContentDescription(
            view: View,
            role: String? = null,
            contentDescriptionCallback: (() -> String)? = null
            ) {
            // Replaces any delegate the view already has; the callback runs each time node info is
            // built, so the description reflects the current state rather than one frozen at
            // setup.
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    role?.let {
                        info.roleDescription = it
                    }
                    contentDescriptionCallback?.let { callback ->
                        // Update the content description dynamically
                        info.contentDescription = callback()
                    }
                }
            })
        }

        fun isNotificationVisible(context: Context): Boolean {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // App-level notifications switched off give false straight away.
            val areNotificationEnabled = notificationManagerCompat.areNotificationsEnabled()
            return if (areNotificationEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannels = notificationManagerCompat.notificationChannels
                    // From API 26 on, a single channel with importance NONE makes the result
                    // false; an app with no channels passes.
                    val checkedChannel = notificationChannels.firstOrNull {
                        it.importance == NotificationManager.IMPORTANCE_NONE
                    }
                    checkedChannel == null
                } else {
                    true
                }
            } else {
                false
            }
        }

        fun getCarrierPhoneTextWatcher(): TextWatcher {
            return object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                /**
                 * Edits here trigger afterTextChanged again; the second pass finds the text
                 * already in shape and changes nothing, so the calls stop.
                 */
                override fun afterTextChanged(etText: Editable?) {
                    etText?.let {
                        val searchChar = "/"
                        // Typing "AB/C" first becomes "/AB/C", and the loop then removes the later
                        // slash, leaving "/ABC".
                        if (!it.startsWith(searchChar)) {
                            it.insert(0, searchChar)
                        }
                        var nextIndex = it.indexOf(searchChar, 1)
                        while (nextIndex != -1) {
                            it.replace(nextIndex, nextIndex + 1, "")
                            nextIndex = it.indexOf(searchChar, 1)
                        }
                        // The text is cut to eight characters, the length checkReceiptCode
                        // requires.
                        if (it.length > 8) {
                            it.replace(8, it.length, "")
                        }
                    }
                }
            }
        }
    }
}
