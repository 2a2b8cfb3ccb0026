// The rest of ApiCallback2 (ApiCallback2.kt), not in the build: the kinds whose target screens are not
// compiled yet, and the helpers they call. Each kind goes back into the `when` blocks of ApiCallback2
// when its screen is in the build.

import android.content.Intent
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.DownloadIdImageResult
import com.dalverix.android.forms.network.dataModule.RequestAffidavitHuman
import com.dalverix.android.forms.network.dataModule.RequestCustomsVerifiedData
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitHuman
import com.dalverix.android.forms.network.dataModule.ResponseClientTokenData
import com.dalverix.android.forms.network.dataModule.ResponseCustomsAffidavit
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseEACHResult
import com.dalverix.android.forms.network.dataModule.ResponsePayUrl
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFinishActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity
import com.dalverix.android.forms.ui.activity.appointment.PreviewPdfActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

    // constructor
    /**
     * Argument order differs from the primary constructor: (activity, callback, payload, kind)
     * maps onto (target, payload, kind, callback). The distinct parameter types keep the two
     * overloads apart.
     */
    constructor(activity: BaseActivity?, callback: CallbackBase?, payload: Any?, kind: Int) : this(activity, payload, kind, callback)

    // onFailure: when (kind) {
            4-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(getCustomsAffidavitUrl)fail :${e.message}") } }
            5-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(updateCustomsAffidavitUrl)fail :${e.message}") } }
            6-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(updateCustomsVerified)fail :${e.message}") } }
            // The callback is invoked on failure as well, so the continuation runs whether or not
            // the account was inserted.

    // onResponse: when (kind) {
            4-> {
                (target as CustomsAffidavitActivity).run {
                    resetUi()
                    val jsonResp = response.body?.string()
                    handleUpdateFailure("(getCustomsAffidavitUrl) response: $jsonResp")
                    if (response.isSuccessful) {
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<ResponseCustomsAffidavit>>(jsonResp, object : TypeToken<ResponseData<ResponseCustomsAffidavit>>() {}.type)
                        // When data is null, the `return` leaves onResponse entirely and the
                        // callback is skipped. Any status other than "Y" only calls resetUi again.
                        if (resObj.status == "Y")
                            (callback as BooleanCallback).invoke(resObj.data ?: return)
                        else
                            resetUi()
                    } else {
                        resetUi()
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(jsonResp, (object : TypeToken<ResponseData<String>>() {}).type)
                            // callback is cast to BooleanCallback on success and to
                            // ActivityCallback2 for the re-fetch, so it must implement both for
                            // every path to work.
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                putSecureValue("loginToken", resObj.data)
                                fetchDeclaration(payload as String, callback as ActivityCallback2)
                            } else if (resObj.status == "L")
                                showLoginExpired()
                            else
                                showErrorMessage(resObj.msg)
                        } catch (e: Exception) {
                            showErrorMessage(getString(R.string.response_error))
                        }
                    }
                }
            }
            5-> {
                (target as CustomsAffidavitActivity).run {
                    resetUi()
                    val response = response.body?.string()
                    handleUpdateFailure("(updateCustomsAffidavitUrl) response: $response")
                    try {
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                        // On "O" the submit is resent with payload, which must be the
                        // ArrayList<String> of ids. "Y" hands over to handleImpersonation with the
                        // same callback.
                        if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                            putSecureValue("loginToken", resObj.data)
                            CustomsAffidavitActivity.submitDeclaration(this, payload as ArrayList<String>, callback as InvokeAdapter)
                        } else if (resObj.status == "L")
                            showLoginExpired()
                        else if (resObj.status == "Y")
                            CustomsAffidavitActivity.handleImpersonation(this, callback as InvokeAdapter)
                        else
                            showErrorMessage(resObj.msg)
                    } catch (e: Exception) {
                        showErrorMessage(getString(R.string.response_error))
                    }
                }
            }
            6-> {
                (target as CustomsAffidavitActivity).run {
                    resetUi()
                    val response = response.body?.string()
                    handleUpdateFailure("(updateCustomsVerified) response: $response")
                    try {
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                        if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                            putSecureValue("loginToken", resObj.data)
                            verifyDetail(payload as Map<String, Any>, callback as VerifyResultCallback)
                        } else if (resObj.status == "L")
                            showLoginExpired()
                        else if (resObj.status == "Y") {
                            // A missing or non-list payload["data"] yields an empty list. The
                            // submit runs only when the first element is a
                            // RequestCustomsVerifiedData; otherwise "Y" does nothing visible. For
                            // example, two entries produce a two-element list of their
                            // transactionIds.
                            val dataList = (payload as Map<*, *>)["data"] as? List<*> ?: emptyList<Any>()
                            if (dataList.isNotEmpty() && dataList[0] is RequestCustomsVerifiedData) {
                                val transactionIdList = dataList.mapTo(ArrayList()) { (it as RequestCustomsVerifiedData).transactionId }
                                CustomsAffidavitActivity.submitDeclaration(this, transactionIdList, InvokeAdapter(callback as VerifyResultCallback, 0))
                            }
                        } else if (resObj.status == "P")
                            // Status "P" shows msg through a TaggedCallback with tag 11 rather
                            // than as a plain error.
                            showMessageWithCallback(resObj.msg, TaggedCallback(this, 11))
                        else
                            showErrorMessage(resObj.msg)
                    } catch (e: Exception) {
                        showErrorMessage(getString(R.string.response_error))
                    }
                }
            }


            }
        }
    }
}
