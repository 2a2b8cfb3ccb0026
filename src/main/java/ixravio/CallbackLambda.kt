/*
 * Routes one result value to a screen-specific handler chosen by the branch number fixed at
 * construction. owner is the client or activity the result acts on, and callback is a value or
 * function passed through. Branch 2 starts a credential lookup coroutine, branch 3 opens the
 * announcement screen, and branch 5 builds a styled deletion message. Branches 6, 7 and else
 * handle ApiResponse states of the auto-pay screens: each first calls resetUi, then Progress shows
 * the loading overlay, Success parses the JSON body with Gson and acts on its status, and Fail
 * shows a network error and logs it.
 */
package ixravio

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalverix.android.forms.Config
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount
import com.dalverix.android.forms.repository.ApiResponse
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayReceiptActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayResultActivity
import com.dalverix.android.forms.util.AccountPayType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.ResponsePublishData
import com.dalverix.android.forms.ui.activity.PublishActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteCompleteActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralvetro.AuthClient

/**
 * Single callback class whose behaviour is chosen by branch. owner and callback are cast to a
 * different type in each branch, so a mismatched pair throws ClassCastException when invoked.
 * Branches 2 (the passkey login's account lookup), 3 (the announcement before a payment's telecom
 * check), 5 (the account-delete complete screen's message), 6 to 7 and else (the auto-pay screens'
 * account answers) are in the build; the others wait in CallbackLambda.2.kt.
 */
class CallbackLambda(val branch: Int, val owner: Any?, val callback: Any?) : kotlin.jvm.internal.Lambda<Any>(1), ListInvoker {

    /**
     * Any branch number other than 2, 3, 5, 6 or 7 falls into else, so it is handled as the
     * auto-pay result screen and needs a SettingAutoPayResultActivity owner. Every branch returns
     * Unit.
     */
    override fun invoke(o: Any?): Any {
        val  unit: Unit = Unit
        val  extra: Any? = this.callback
        val  target: Any? = this.owner
        when (this.branch) {
            2 -> {
                val  it: String = o as String
                val  account: AuthClient = target as AuthClient
                val  listener: AuthResultListener = extra as AuthResultListener
                val  handler: AuthExceptionHandler = AuthExceptionHandler(listener)
                // The task gets the client, the string passed in and the listener, and the same
                // listener backs the exception handler given as coroutine context. launch only
                // schedules the task on the main dispatcher, so invoke returns before the lookup
                // finishes.
                CoroutineScope(Dispatchers.Main).launch(handler, block = FindCredentialTask(account, it, listener, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            3 -> {
                val  tips: List<*> = o as List<*>
                (target as QueryPaymentParentActivity).pendingTransactionId = (extra as String)
                val  mIntent: Intent = Intent(target, PublishActivity::class.java)
                var  content: String = ""
                // Only the first tip's context is sent: a list of three tips still sends
                // tips[0].context, and an empty list sends an empty string.
                mIntent.putExtra("publish", if (tips.isEmpty()) content else (tips.get(0) as ResponsePublishData).context)
                mIntent.putExtra("publishType", "R")
                (target as QueryPaymentParentActivity).startActivityForResult(mIntent, 1044)
                return unit
            }
            5 -> {
                val  msg: ResponseDeleteAccountMsg = o as ResponseDeleteAccountMsg
                // msg.date is expected as yyyyMMddHHmmss, so a 14-digit text becomes the
                // 10-character yyyy/MM/dd form. If parsing throws or returns null, the raw text is
                // kept as date.
                var  date: String = msg.date
                val  simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                val  simpleDateFormat2: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                try {
                    val  parse: Date? = simpleDateFormat.parse(date)
                    if (parse != null) {
                        date = simpleDateFormat2.format(parse)
                    }
                } catch (e: Exception) {
                    // keep the original text when it cannot be parsed
                }
                val  activity: SettingAccountDeleteCompleteActivity = target as SettingAccountDeleteCompleteActivity
                // An empty state array matches every view state, so this one color applies
                // whatever state the text is in.
                val  colorStateList: ColorStateList = ColorStateList(arrayOf<IntArray>(IntArray(0)), intArrayOf(ContextCompat.getColor(activity, ColorIds.register_check_id)))
                // A null family and null link color keep the view's own, and -1 keeps the text
                // size, so the span only makes the date bold and colored.
                val  textAppearanceSpan: TextAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null)
                val  binding = activity.binding
                val  template: String
                val  string2: String = extra as String
                // The literal "%s" is passed as an argument so getString writes a fresh %s back
                // into the text; it marks where the date goes and is filled below. The US text
                // also receives the date as a third argument.
                if (Config.language == "US") {
                    template = activity.getString(StringIds2.setting_delete_account_result, *arrayOf(string2, "%s", date))
                } else {
                    template = activity.getString(StringIds2.setting_delete_account_result, *arrayOf(string2, "%s"))
                }
                // strArr and spans hold one entry each, matched by spanIndex to the %s
                // placeholders in template.
                val  strArr: Array<String> = arrayOf<String>(date)
                val  spans: Array<CharacterStyle> = arrayOf<CharacterStyle>(textAppearanceSpan)
                // The position is found in template, before the date is inserted; shift below maps
                // it onto the formatted text.
                val  indexOf: Int = template.indexOf("%s", 0, false)
                val  formatted: String = String.format(template, *strArr)
                var  spannableString: SpannableString = SpannableString(formatted)
                var  placeholderIndex: Int = indexOf
                var  spanIndex: Int = 0
                var  shift: Int = 0
                // each "%s" gets the span over the text it was replaced with
                while (placeholderIndex != -1) {
                    // shift is the total length change from earlier replacements. Each "%s" (2 chars)
                    // becomes the inserted text, so a 10-char date moves every later position by
                    // 8.
                    spannableString.setSpan(spans.get(spanIndex), placeholderIndex + shift, strArr.get(spanIndex).length + placeholderIndex + shift, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    shift += strArr.get(spanIndex).length - 2
                    // Searching continues in template rather than the formatted string, so
                    // positions stay in template coordinates.
                    placeholderIndex = template.indexOf("%s", placeholderIndex + 1, false)
                    spanIndex++
                }
                (binding.settingDeleteAccountMsg as TextView).setText(spannableString)
                return unit
            }
            6 -> {
                val  activity: SettingAutoPayActivity = target as SettingAutoPayActivity
                activity.resetUi()
                if (o == ApiResponse.Progress) {
                    activity.showLoadingOverlay(activity)
                } else if (o is ApiResponse.Success) {
                    val
                            response
                            = Gson().fromJson<ResponseData<ResponseEACHPaymentAccount>?>(o.response, EachPaymentAccountResponseType().type)
                    // The callback is cast only on Success, so Progress and Fail never touch it.
                    val  handler = extra as (Any?) -> Any
                    if (response != null) {
                        if (response.status == "Y") {
                            val  data: ResponseEACHPaymentAccount? = response.data
                            if (data != null) {
                                // With status Y and data present, the EACH bank list is requested,
                                // and the callback receives the account data, the handler and 4.
                                // Status Y with null data does nothing more.
                                activity.requestBankList(ProcessPaymentCallback(activity, data, 4, handler), AccountPayType.EACH)
                            }
                        } else {
                            // Any status other than Y calls the handler with null instead of
                            // showing a message.
                            handler.invoke(null)
                        }
                    } else {
                        // A null parse result hands the raw body to the login handling, with a
                        // listener holding the same handler.
                        activity.handleLegacyLoginResponse(o.response, ConfirmClickListener(16, activity, handler))
                    }
                } else if (o is ApiResponse.Fail) {
                    activity.showErrorMessage(activity.getString(StringIds2.network_error))
                    activity
                        .handleUpdateFailure("(queryPayAccount)fail :" +
                                o.error)
                }
                return unit
            }
            7 -> {
                val  activity: SettingAutoPayReceiptActivity = target as SettingAutoPayReceiptActivity
                activity.resetUi()
                if (o == ApiResponse.Progress) {
                    activity.showLoadingOverlay(activity)
                } else if (o is ApiResponse.Success) {
                    // Parsing and the status checks sit in one try, so malformed JSON or a failing
                    // cast shows response_error instead of throwing.
                    try {
                        val  r: ResponseData<String> = Gson().fromJson<Any>(o.response, object : TypeToken<ResponseData<String>?>() {
                        }.type) as ResponseData<String>
                        // Status Y runs the callback. Status O with a non-empty data string stores
                        // that string as loginToken and goes on through checkNetworkAndDelete with
                        // the same callback. Status L means an expired login, and any other status
                        // shows r.msg.
                        if (r.status == "Y") {
                            (extra as () -> Unit).invoke()
                        } else if (r.status == "O" && r.data != null && !(r.data as CharSequence).isEmpty()) {
                            activity.putSecureValue("loginToken", r.data as String)
                            activity.checkNetworkAndDelete(extra as () -> Unit)
                        } else if (r.status == "L") {
                            activity.handleLoginExpired()
                        } else {
                            activity.showErrorMessage(r.msg)
                        }
                    } catch (e: Exception) {
                        activity.showErrorMessage(activity.getString(StringIds2.response_error))
                    }
                } else if (o is ApiResponse.Fail) {
                    activity.showErrorMessage(activity.getString(StringIds2.network_error))
                    activity
                        .handleUpdateFailure("(insertEACHAccount)fail :" +
                                o.error)
                }
                return unit
            }
            else -> {
                // Follows the same flow as branch 6, except that a status other than Y shows
                // response.msg instead of calling the handler, and 5 and 17 are passed to the
                // callbacks.
                val  activity: SettingAutoPayResultActivity = target as SettingAutoPayResultActivity
                activity.resetUi()
                if (o == ApiResponse.Progress) {
                    activity.showLoadingOverlay(activity)
                } else if (o is ApiResponse.Success) {
                    val
                            response
                            = Gson().fromJson<ResponseData<ResponseEACHPaymentAccount>?>(o.response, EachPaymentAccountResponseType().type)
                    val  handler = extra as (Any?) -> Any
                    if (response != null) {
                        if (response.status == "Y") {
                            val  data: ResponseEACHPaymentAccount? = response.data
                            if (data != null) {
                                activity.requestBankList(ProcessPaymentCallback(activity, data, 5, handler), AccountPayType.EACH)
                            }
                        } else {
                            activity.showErrorMessage(response.msg)
                        }
                    } else {
                        activity.handleLegacyLoginResponse(o.response, ConfirmClickListener(17, activity, handler))
                    }
                } else if (o is ApiResponse.Fail) {
                    activity.showErrorMessage(activity.getString(StringIds2.network_error))
                    activity
                        .handleUpdateFailure("(queryPayAccount)fail :" +
                                o.error)
                }
                return unit
            }
        }
    }
}
