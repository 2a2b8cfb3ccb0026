package ixravio

import android.content.Intent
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralvetro.AuthClient

/**
 * Single callback class whose behaviour is chosen by branch. owner and callback are cast to a
 * different type in each branch, so a mismatched pair throws ClassCastException when invoked.
 * Branches 2 (the passkey login's account lookup), 3 (the announcement before a payment's telecom
 * check), 6 to 7 and else (the auto-pay screens' account answers) are in the build; the others wait
 * in CallbackLambda.2.kt.
 */
class CallbackLambda(val branch: Int, val owner: Any?, val callback: Any?) : kotlin.jvm.internal.Lambda<Any>(1), ListInvoker {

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
                // Failures inside FindCredentialTask go to AuthExceptionHandler, which wraps the
                // same listener as the task. So success and error both reach one listener.
                CoroutineScope(Dispatchers.Main).launch(handler, block = FindCredentialTask(account, it, listener, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            3 -> {
                val  tips: List<*> = o as List<*>
                (target as QueryPaymentParentActivity).pendingTransactionId = (extra as String)
                val  mIntent: Intent = Intent(target, PublishActivity::class.java)
                var  content: String = ""
                // An empty list sends an empty publish text. Otherwise only the first entry's
                // context is used.
                mIntent.putExtra("publish", if ((tips.isEmpty() as Boolean) == true) content else (tips.get(0) as ResponsePublishData).context)
                mIntent.putExtra("publishType", "R")
                (target as QueryPaymentParentActivity).startActivityForResult(mIntent, 1044)
                return unit
            }
            6 -> {
                val  activity: SettingAutoPayActivity = target as SettingAutoPayActivity
                activity.resetUi()
                // resetUi runs first on every state. Loading, success and failure each then set
                // their own UI.
                if (o == ApiResponse.Progress) {
                    activity.showLoadingOverlay(activity)
                } else if (o is ApiResponse.Success) {
                    val
                            obj
                            = Gson().fromJson<ResponseData<ResponseEACHPaymentAccount>?>(o.response, EachPaymentAccountResponseType().type)
                    val  handler = extra as (Any?) -> Any
                    // A body that Gson reads as null goes to the legacy login handler rather than
                    // the status check.
                    if (obj != null) {
                        if (obj.status == "Y") {
                            val  data: ResponseEACHPaymentAccount? = obj.data
                            if (data != null) {
                                activity.requestBankList(ProcessPaymentCallback(activity, data, 4, handler), AccountPayType.EACH)
                            }
                        } else {
                            // Any status other than "Y" reports back by invoking the handler with
                            // null.
                            handler.invoke(null as Any?)
                        }
                    } else {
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
                    // Here any parsing or casting failure inside the block shows response_error
                    // instead of propagating.
                    try {
                        val  r: ResponseData<String> = Gson().fromJson<Any>(o.response, object : TypeToken<ResponseData<String>?>() {
                        }.type) as ResponseData<String>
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
                    } catch (e2: Exception) {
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
                val  activity: SettingAutoPayResultActivity = target as SettingAutoPayResultActivity
                activity.resetUi()
                if (o == ApiResponse.Progress) {
                    activity.showLoadingOverlay(activity)
                } else if (o is ApiResponse.Success) {
                    val
                            obj3
                            = Gson().fromJson<ResponseData<ResponseEACHPaymentAccount>?>(o.response, EachPaymentAccountResponseType().type)
                    val  handler = extra as (Any?) -> Any
                    if (obj3 != null) {
                        if (obj3.status == "Y") {
                            val  data2: ResponseEACHPaymentAccount? = obj3.data
                            if (data2 != null) {
                                activity.requestBankList(ProcessPaymentCallback(activity, data2, 5, handler), AccountPayType.EACH)
                            }
                        } else {
                            // Unlike branch 6, a status other than "Y" shows the server message
                            // instead of calling the handler.
                            activity.showErrorMessage(obj3.msg)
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
