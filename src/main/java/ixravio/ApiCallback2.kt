/*
 * Handles the result of every HTTP request issued with this shared OkHttp callback, and the
 * integer kind picks which request's logic runs. Each branch casts target to the screen that sent
 * the request, and casts payload and callback to whatever that request needs to repeat itself or
 * report back. Failures without any HTTP response reset the screen, log a tagged message and
 * usually show a network error. Responses are read once as text, logged, parsed by Gson into
 * ResponseData and routed on the status string. The recurring pattern is: "O" with non-empty data
 * stores it as loginToken and reissues the same request, "L" calls handleLoginExpired, "Y" hands
 * data on, and any other status shows msg.
 */
package ixravio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.RequestCodeList
import com.dalverix.android.forms.network.dataModule.ResponseClientTokenData
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseEACHResult
import com.dalverix.android.forms.network.dataModule.ResponsePayUrl
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail
import com.dalverix.android.forms.network.dataModule.ResponseTVCreditCardPay
import com.dalverix.android.forms.network.dataModule.ResponseTwPay
import android.graphics.BitmapFactory
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFinishActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity
import com.dalverix.android.forms.ui.activity.appointment.PreviewPdfActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsAffidavitActivity
import com.dalverix.android.forms.network.dataModule.RequestCustomsVerifiedData
import com.dalverix.android.forms.network.dataModule.ResponseCustomsAffidavit
import com.dalverix.android.forms.util.LogType
import com.dalverix.android.forms.network.dataModule.DownloadIdImageResult
import android.content.Intent
import com.dalverix.android.forms.network.dataModule.RequestAffidavitHuman
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitHuman
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity
import com.dalverix.android.forms.ui.activity.query.DonateListActivity
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import com.dalverix.android.forms.util.AccountPayType
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Shared OkHttp callback; [kind] selects which request's result is handled. The kinds whose
 * screens are not in the build yet wait in ApiCallback2.2.kt; the last branch here (kind 19, the
 * telecom mobile-ID log of postTelecomLog) serves the others.
 */
class ApiCallback2(
    val target: Any?,
    val payload: Any?,
    val kind: Int,
    val callback: Any?,
) : Callback {

    /**
     * Runs when OkHttp got no HTTP response at all, for example a connection error or timeout.
     * Most kinds call resetUi, show network_error and pass a tag naming the request, plus the
     * exception message, to handleUpdateFailure. Kinds 0, 7, 11 and 16 only reset and log, and
     * show no dialog. Kind 19 and any kind not listed fall to the final branch. That branch treats
     * target as a ResultCallback4 and payload as a BaseActivity that supplies the string, and
     * reports through onLoginResult with an empty second argument and false.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            // Kind 12, the appointment confirm or cancel request sent from PreviewPdfActivity.
            12-> { (target as PreviewPdfActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(confirmAppointment)fail :${e.message}") } }
            // Kinds 4, 5 and 6 all come from CustomsAffidavitActivity and differ only in the tag
            // written to the log.
            4-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(getCustomsAffidavitUrl)fail :${e.message}") } }
            5-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(updateCustomsAffidavitUrl)fail :${e.message}") } }
            6-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(updateCustomsVerified)fail :${e.message}") } }
            // Resetting imageUploadCount here means a later upload sequence starts from the first
            // file again.
            1-> { (target as AppointmentInfoActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(uploadImage)fail :${e.message}"); imageUploadCount = 1 } }
            // A failed ID image download from AppointmentInfoActivity is only logged, so the
            // screen stays usable without an image.
            0-> { (target as AppointmentInfoActivity).run { resetUi(); handleUpdateFailure("(downloadIdImage)fail :${e.message}") }   }
            // Kind 7 behaves like kind 0 for DeclarationNccActivity and writes the same log tag,
            // so log lines from the two screens read alike.
            7-> { (target as DeclarationNccActivity).run { resetUi(); handleUpdateFailure("(downloadIdImage)fail :${e.message}") }   }
            // Kind 2 logs the whole exception rather than its message, shows response_error
            // instead of network_error, and does not call resetUi.
            2-> { (target as BaseActivity).run { handleUpdateFailure("(checkDevice) onFailure: $e") ; showErrorMessage(getString(R.string.response_error)) } }
            // The retry lambda in callback is wrapped in an ErrorDialogListener tagged 5. The
            // getToken response paths use tags 6, 7 and 8 for their own dialogs.
            3-> { (target as BaseActivity).run { resetUi(); showMessageWithCallback(getString(R.string.response_error), ErrorDialogListener(this, callback as () -> Any?, 5)); handleUpdateFailure("(getToken)fail :${e.message}") } }
            // A failed read-status update in the message centre is only logged.
            11-> { (target as MessageCenterActivity).run { resetUi(); handleUpdateFailure("(udateNotification)fail :${e.message}") }   }
            // The ValueSupplier callback is still invoked, matching the response path, where every
            // outcome except a token renewal or expired login also calls it.
            14-> { (target as QueryPaymentAccountActivity).run { resetUi(); handleUpdateFailure("(insertPayAccount) onFailure: $e") ; (callback as ValueSupplier).invoke() } }
            // Kinds 17 and 18 both come from QueryPaymentSelectActivity, for the credit card
            // request and the redirect URL request.
            17-> { (target as QueryPaymentSelectActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(creditcard)fail :${e.message}") } }
            18-> { (target as QueryPaymentSelectActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(getTwPayRedirectUrl)fail :${e.message}") } }
            // Kind 15, the payment URL request from QueryPaymentParentActivity.
            15-> { (target as QueryPaymentParentActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(getPayUrl)fail :${e.message}") } }
            // The eACH result query fails silently apart from the log.
            16-> { (target as QueryPaymentSelectAchActivity).run { resetUi(); handleUpdateFailure("(eACHPayResult) onFailure: $e") }   }
            10-> { (target as DonateListActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(getCodeListUrl)fail :${e.message}") } }
            // On failure kind 13 shows a dialog, whereas its response path reports most errors
            // through the callback.
            13-> { (target as QueryAppointDetailActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(queryAppointDetail)fail :${e.message}") } }
            // Kinds 8 and 9 are the create and update affidavit requests from
            // DeclarationPersonInfoActivity.
            8-> { (target as DeclarationPersonInfoActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(affidavitHuman)fail :${e.message}") } }
            9-> { (target as DeclarationPersonInfoActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(updateAffidavitHuman)fail :${e.message}") } }
            else-> { (target as ResultCallback4).run { onLoginResult((payload as BaseActivity).getString(StringIds2.network_error), "", false) } }
        }
    }

    /**
     * Runs once an HTTP response arrives, whatever its status code. Kinds 0 to 7, 2, 3 and 16 and
     * the fallback are handled inline here, and the other kinds are handed to the private handlers
     * below. An OkHttp body can be consumed only once, so each path reads body.string() a single
     * time into a local. Many branches then shadow response with that text, so later uses of the
     * name mean the JSON string, not the Response.
     */
    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            // Kind 12 is handled in handleConfirmAppointmentResponse.
            12-> {
                handleConfirmAppointmentResponse(call, response)
            }
            // Kind 4 fetches the customs affidavit. A 2xx response is parsed into the typed
            // result, and any other status code goes through the token-renewal handling below.
            4-> {
                (target as CustomsAffidavitActivity).run {
                    resetUi()
                    // Read once here and reused for both the log line and whichever parse follows.
                    val jsonResp = response.body?.string()
                    // The raw body is passed to handleUpdateFailure before parsing, on success and
                    // failure alike.
                    handleUpdateFailure("(getCustomsAffidavitUrl) response: $jsonResp")
                    if (response.isSuccessful) {
                        val gson = Gson()
                        // The anonymous TypeToken subclass keeps the full generic type
                        // ResponseData<ResponseCustomsAffidavit>. That lets Gson build the nested
                        // data object despite type erasure. A plain class literal would leave data
                        // as a map.
                        val resObj = gson.fromJson<ResponseData<ResponseCustomsAffidavit>>(jsonResp, object : TypeToken<ResponseData<ResponseCustomsAffidavit>>() {}.type)
                        // On "Y" the callback gets data. If data is null, the return leaves
                        // onResponse entirely, because run is inline, so nothing is invoked or
                        // shown. Any other status only resets the screen again, without a message.
                        if (resObj.status == "Y")
                            (callback as (Any?) -> Any?).invoke(resObj.data ?: return)
                        else
                            resetUi()
                    } else {
                        // A non-2xx body is parsed as ResponseData<String> inside try, so a body
                        // that is not JSON ends in the response_error dialog instead of an
                        // exception.
                        resetUi()
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(jsonResp, (object : TypeToken<ResponseData<String>>() {}).type)
                            // callback is cast to a function of one argument on success and to
                            // ActivityCallback2 for the re-fetch, so it must implement both for
                            // every path to work.
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                // The string in data is the renewed token. It is saved before the
                                // request is reissued, so the repeat uses it, with the same
                                // payload String.
                                putSecureValue("loginToken", resObj.data)
                                fetchDeclaration(payload as String, callback as ActivityCallback2)
                            } else if (resObj.status == "L")
                                // An expired login is handed to the activity and the request is
                                // not repeated.
                                handleLoginExpired()
                            else
                                showErrorMessage(resObj.msg)
                        } catch (e: Exception) {
                            // Any parse or cast problem in the failure path collapses to a generic
                            // response_error dialog.
                            showErrorMessage(getString(R.string.response_error))
                        }
                    }
                }
            }
            // Kind 5 updates the customs affidavit URL. It has no isSuccessful check, so the JSON
            // status alone decides the outcome. It calls resetUi before reading the body.
            5-> {
                (target as CustomsAffidavitActivity).run {
                    resetUi()
                    // From here on, response is the body text. The original Response is no longer
                    // reachable in this branch.
                    val response = response.body?.string()
                    handleUpdateFailure("(updateCustomsAffidavitUrl) response: $response")
                    try {
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                        if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                            putSecureValue("loginToken", resObj.data)
                            // "O" resubmits through the companion submitDeclaration with the same
                            // string list and the InvokeAdapter callback.
                            CustomsAffidavitActivity.submitDeclaration(this, payload as ArrayList<String>, callback as InvokeAdapter)
                        } else if (resObj.status == "L")
                            handleLoginExpired()
                        else if (resObj.status == "Y")
                            // "Y" continues to handleImpersonation with the same InvokeAdapter,
                            // not the declaration resubmit.
                            CustomsAffidavitActivity.handleImpersonation(this, callback as InvokeAdapter)
                        else
                            showErrorMessage(resObj.msg)
                    } catch (e: Exception) {
                        showErrorMessage(getString(R.string.response_error))
                    }
                }
            }
            // Kind 6 records the customs verification. Like kind 5, it is driven by status alone,
            // and it adds a "P" case that shows msg in a dialog tagged 11.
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
                            // A renewed token repeats verifyDetail with the same payload map and
                            // the CustomsAffidavitSupplier callback.
                            verifyDetail(payload as Map<String, Any>, callback as CustomsAffidavitSupplier)
                        } else if (resObj.status == "L")
                            handleLoginExpired()
                        else if (resObj.status == "Y") {
                            // payload["data"] is used only if it is a List. A missing or non-list
                            // entry becomes an empty list, and then nothing is submitted and no
                            // message appears.
                            val dataList = (payload as Map<*, *>)["data"] as? List<*> ?: emptyList<Any>()
                            // Only the first element's type is checked before every element is
                            // cast. For example, a list of two RequestCustomsVerifiedData with
                            // transactionId "a" and "b" yields ["a", "b"], and that list is
                            // submitted with InvokeAdapter(callback, 0).
                            if (dataList.isNotEmpty() && dataList[0] is RequestCustomsVerifiedData) {
                                val transactionIdList = dataList.mapTo(ArrayList()) { (it as RequestCustomsVerifiedData).transactionId }
                                CustomsAffidavitActivity.submitDeclaration(this, transactionIdList, InvokeAdapter(callback as CustomsAffidavitSupplier, 0))
                            }
                        } else if (resObj.status == "P")
                            // The "P" dialog uses TaggedCallback tagged 11, so dismissing it leads
                            // into that callback.
                            showMessageWithCallback(resObj.msg, TaggedCallback(this, 11))
                        else
                            showErrorMessage(resObj.msg)
                    } catch (e: Exception) {
                        showErrorMessage(getString(R.string.response_error))
                    }
                }
            }
            // This kind has no isSuccessful check, so the JSON status alone drives it. Every path
            // that ends the chain ("L", any other status, a parse error) resets imageUploadCount
            // to 1. Only "C" advances it.
            1-> {
                // Gson and the body text are prepared before the cast to AppointmentInfoActivity,
                // so a wrong target type fails only after the body has been consumed.
                val gson = Gson()
                val body = response.body
                val response = body?.string()
                (target as AppointmentInfoActivity).run {
                    // Unlike most kinds, kind 1 does not call resetUi up front. Only the error
                    // outcomes reset the screen, so the "O", "C" and "Y" paths keep the busy state
                    // while the next request runs.
                    handleUpdateFailure("(uploadImage) response: $response")
                    try {
                        val resObj =
                            gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                        // A renewed token repeats uploadIdImage with the same payload.
                        // imageUploadCount is left unchanged, so the same image index is sent
                        // again.
                        if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                            putSecureValue("loginToken", resObj.data)
                            uploadIdImage(payload as String)
                        } else if (resObj.status == "L") {
                            // An expired login stops the chain and rewinds the counter without
                            // resetting the screen.
                            handleLoginExpired()
                            imageUploadCount = 1
                        } else if (resObj.status == "C") {
                            // "C": the server wants the next image, so the 1-based count moves on
                            // and the upload is issued again for that image.
                            imageUploadCount++
                            uploadIdImage(payload as String)
                        } else if (resObj.status == "Y") {
                            // "Y": the last image is in, so the attorney PDF is fetched. The count
                            // goes back to 1 so the next sequence starts at the first image.
                            downloadAttorneyPdf(payload as String)
                            imageUploadCount = 1
                        } else {
                            // Any unknown status ends the sequence with msg shown and the counter
                            // back at 1.
                            resetUi()
                            showErrorMessage(resObj.msg)
                            imageUploadCount = 1
                        }
                    } catch (e: Exception) {
                        // A body that cannot be parsed ends the sequence in the same way as an
                        // unknown status, but shows response_error.
                        resetUi()
                        showErrorMessage(getString(R.string.response_error))
                        imageUploadCount = 1
                    }
                }
            }
            // Kind 0 downloads the ID image for AppointmentInfoActivity. A JPEG body is saved and
            // decoded. Any other body is read as JSON for token renewal.
            0-> {
                (target as AppointmentInfoActivity).run {
                    resetUi()
                    val body = response.body
                    // A null body gives a null content type, and calling toString on null yields
                    // "null", which fails the check. A 2xx JSON body also fails it, so both cases
                    // fall through to the JSON branch.
                    if (response.isSuccessful && body?.contentType().toString().contains("image/jpeg")) {
                        // The file goes in the app's files directory and is named after payload.
                        // For example, payload "A123" gives filesDir/A123.jpg. The run block
                        // returns the string unchanged.
                        val file = File(filesDir.absolutePath, "${(payload as String).run { this }}.jpg")
                        val filepath = file.path
                        // createNewFile does nothing if the file already exists. FileOutputStream
                        // then truncates it, so a later download replaces the earlier image.
                        file.createNewFile()
                        val fos = FileOutputStream(filepath)
                        try {
                            // body is non-null here because the content-type check needed it.
                            // bytes() loads the whole image into memory, and finally closes the
                            // stream even if the write throws.
                            fos.write(body!!.bytes())
                        } finally {
                            fos.close()
                        }
                        // The saved path is logged before decoding, so it appears even when
                        // decoding fails.
                        handleUpdateFailure("filepath: $filepath")
                        // The bitmap sits in an ObjectRef so the task below can read whatever was
                        // decoded. The ref stays null if decoding throws, and BitmapFactory
                        // returns null for data it cannot decode.
                        val bitmap = Ref.ObjectRef<Any?>()
                        try {
                            // use closes the input stream after decoding. The result, together
                            // with callback, payload, target, path and tag 0, goes to an
                            // ImageSetTask run on the UI thread.
                            bitmap.element = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                        (target as AppointmentInfoActivity).runOnUiThread( ImageSetTask((callback as ValueSupplier).run { this }, (payload as String).run { this }, target, filepath, bitmap, 0) )
                    } else {
                        // A non-image body is treated as JSON. Apart from token renewal and
                        // expired login, outcomes here are only logged and never shown to the
                        // user.
                        val response = body?.string()
                        handleUpdateFailure("(downloadIdImage) response: $response")
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                putSecureValue("loginToken", resObj.data)
                                // The download is repeated with only payload, because
                                // downloadIdCardImage takes no callback.
                                downloadIdCardImage(payload as String)
                            } else if (resObj.status == "L")
                                handleLoginExpired()
                            else
                                handleUpdateFailure(resObj.msg)
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                    }
                }
            }
            // Kind 7 mirrors kind 0 for DeclarationNccActivity. The differences are that
            // ImageSetTask gets tag 1 and the renewal goes through loadIdCardImage with the
            // ValueSupplier callback.
            7-> {
                (target as DeclarationNccActivity).run {
                    resetUi()
                    val body = response.body
                    if (response.isSuccessful && body?.contentType().toString().contains("image/jpeg")) {
                        val file = File(filesDir.absolutePath, "${(payload as String).run { this }}.jpg")
                        val filepath = file.path
                        file.createNewFile()
                        val fos = FileOutputStream(filepath)
                        try {
                            fos.write(body!!.bytes())
                        } finally {
                            fos.close()
                        }
                        handleUpdateFailure("filepath: $filepath")
                        val bitmap = Ref.ObjectRef<Any?>()
                        try {
                            bitmap.element = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                        (target as DeclarationNccActivity).runOnUiThread( ImageSetTask((callback as ValueSupplier).run { this }, (payload as String).run { this }, target, filepath, bitmap, 1) )
                    } else {
                        val response = body?.string()
                        handleUpdateFailure("(downloadIdImage) response: $response")
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                putSecureValue("loginToken", resObj.data)
                                loadIdCardImage(payload as String, callback as ValueSupplier)
                            } else if (resObj.status == "L")
                                handleLoginExpired()
                            else
                                handleUpdateFailure(resObj.msg)
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                    }
                }
            }
            // Kind 8 is handled in handleAffidavitHumanResponse.
            8-> {
                handleAffidavitHumanResponse(call, response)
            }
            // Kind 9 is handled in handleUpdateAffidavitHumanResponse.
            9-> {
                handleUpdateAffidavitHumanResponse(call, response)
            }
            // Kind 2 checks the device. It reads the body before the cast and never calls resetUi,
            // so any busy state is left to the caller.
            2-> {
                val body = response.body
                val jsonResp = body?.string()
                (target as BaseActivity).run {
                    handleUpdateFailure("(checkDevice) response: $jsonResp")
                    if (response.isSuccessful) {
                        val gson = Gson()
                        // A 2xx body is parsed with data as Any. The callback gets status == "Y"
                        // and data if it is a String, otherwise "". For example, status "N" with
                        // data null gives (false, ""), and a numeric data, which Gson parses as a
                        // Double, also gives "".
                        val resObj = gson.fromJson<ResponseData<Any>>(jsonResp, (object : TypeToken<ResponseData<Any>>() {}).type)
                        (callback as (Boolean, String) -> Any?).invoke(resObj.status == "Y", resObj.data as? String ?: "")
                    } else {
                        // A non-2xx body is parsed separately as ResponseData<String> inside try,
                        // for token renewal.
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(jsonResp, (object : TypeToken<ResponseData<String>>() {}).type)
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                putSecureValue("loginToken", resObj.data)
                                // The repeat passes the same nullable String payload and the same
                                // two-argument callback.
                                checkDevice(payload as String?, callback as (Boolean, String) -> Any?)
                            } else if (resObj.status == "L")
                                handleLoginExpired()
                            else
                                showErrorMessage(resObj.msg)
                        } catch (e: Exception) {
                            showErrorMessage(getString(R.string.response_error))
                        }
                    }
                }
            }
            // Kind 3 requests the client token. payload is the continuation run on success, and
            // callback is the action wrapped in the error dialogs.
            3-> {
                (target as BaseActivity).run {
                    resetUi()
                    if (response.isSuccessful) {
                        val body = response.body
                        val response = body?.string()
                        handleUpdateFailure("(getToken)success response: $response")
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<ResponseClientTokenData>>(response, object : TypeToken<ResponseData<ResponseClientTokenData>>() {}.type)
                        // On "Y" the token and auth id are stored, with a null field saved as "".
                        // Null data skips storing, but payload still runs. Any other status shows
                        // msg in a dialog tagged 8.
                        if (resObj.status == "Y") {
                            resObj.data?.let {
                                putSecureValue("clientToken", it.token ?: "")
                                putSecureValue("appAuthId", it.authId ?: "")
                            }
                            (payload as () -> Any?).invoke()
                        } else
                            showMessageWithCallback(resObj.msg, ErrorDialogListener(this, callback as () -> Any?, 8))
                    } else {
                        // A non-2xx body never triggers token renewal. It shows msg with dialog
                        // tag 6, or response_error with tag 7 if the body cannot be parsed.
                        val body = response.body
                        val response = body?.string()
                        handleUpdateFailure("(getToken)response: $response")
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<Any>>(response, (object : TypeToken<ResponseData<Any>>() {}).type)
                            showMessageWithCallback(resObj.msg, ErrorDialogListener(this, callback as () -> Any?, 6))
                        } catch (e: Exception) {
                            showMessageWithCallback(getString(R.string.response_error), ErrorDialogListener(this, callback as () -> Any?, 7))
                        }
                    }
                }
            }
            // Kinds 11, 13, 14, 15, 17, 10 and 18 are delegated to the private handlers of the
            // same request.
            11-> {
                handleNotificationResponse(call, response)
            }
            13-> {
                handleQueryAppointDetailResponse(call, response)
            }
            14-> {
                handleInsertPayAccountResponse(call, response)
            }
            15-> {
                handleGetPayUrlResponse(call, response)
            }
            17-> {
                handleCreditCardPayResponse(call, response)
            }
            10-> {
                handleCodeListResponse(call, response)
            }
            // Kind 16 queries the eACH payment result on QueryPaymentSelectAchActivity.
            16-> {
                val activity = (target as QueryPaymentSelectAchActivity)
                activity.run {
                    resetUi()
                    val jsonResp = response.body?.string()
                    handleUpdateFailure("(eACHPayResult) response: $jsonResp")
                    if (response.isSuccessful) {
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<ResponseEACHResult>>(jsonResp, (object : TypeToken<ResponseData<ResponseEACHResult>>() {}).type)
                        // On "Y" the handler gets whether the inner data status is "01", plus the
                        // data itself. Null data gives (false, null). An inner status of "02" also
                        // gives false.
                        if (resObj.status == "Y")
                            (callback as ActivityActionHandler2).invoke(resObj.data?.status == "01", resObj.data)
                        else
                            showErrorMessage(resObj.msg)
                    } else {
                        // Non-2xx bodies go to handleLegacyLoginResponse, retried by a DeferredActionTask
                        // tagged 5 holding payload and callback.
                        handleLegacyLoginResponse(jsonResp, DeferredActionTask(this, payload as String, callback as ActivityActionHandler2, 5))
                    }
                }
            }
            18-> {
                handleTwPayRedirectResponse(call, response)
            }
            else-> {
                // The fallback serves kind 19 and any unlisted kind. target is a ResultCallback4,
                // and payload is a BaseActivity used only for strings.
                val jsonResp = response.body?.string()
                (target as ResultCallback4).run {
                    if (response.isSuccessful) {
                        val gson = Gson()
                        val resObj = gson.fromJson<ResponseData<Any>>(jsonResp, object : TypeToken<ResponseData<Any>>() {}.type)
                        // On "Y" the no-argument callback runs. Any other status shows msg through
                        // DialogUtil, which is given target itself.
                        if (resObj.status == "Y")
                            (callback as () -> Any?).invoke()
                        else
                            DialogUtil.showMessage(target, resObj.msg)
                    } else {
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<Any>>(jsonResp, object : TypeToken<ResponseData<Any>>() {}.type)
                            // In this branch "T" calls onDismissed (a token renewal), and other statuses
                            // are shown through DialogUtil with target. payload, a BaseActivity,
                            // supplies the string resources.
                            if (resObj.status == "T")
                                onDismissed()
                            else
                                DialogUtil.showMessage(target, resObj.msg)
                        } catch (e: Exception) {
                            // A body that cannot be parsed reports response_error through
                            // onLoginResult, in the same shape as the fallback in onFailure.
                            onLoginResult((payload as BaseActivity).getString(StringIds2.response_error), "", false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles kind 15, which fetches a hosted payment page URL. The screen is reset first, then
     * the failure body goes through the usual O, L and msg routing, and a 2xx body passes hppUrl
     * to the ListInvoker callback.
     */
    private fun handleGetPayUrlResponse(call: Call, response: Response) {
        (target as QueryPaymentParentActivity).run {
            resetUi()
            if (!response.isSuccessful) {
                val response = response.body?.string()
                handleUpdateFailure("(getPayUrl) response: $response")
                try {
                    val gson = Gson()
                    val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                    // A renewed token repeats requestPayment with the same payload String and
                    // callback.
                    if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                        putSecureValue("loginToken", resObj.data)
                        requestPayment(payload as String, callback as ListInvoker)
                    } else if (resObj.status == "L")
                        handleLoginExpired()
                    else
                        showErrorMessage(resObj.msg)
                } catch (e: Exception) {
                    showErrorMessage(getString(R.string.response_error))
                }
            } else {
                val response = response.body?.string()
                handleUpdateFailure("(getPayUrl)success response: $response")
                val gson = Gson()
                // The success body is parsed outside try, so malformed JSON here is not turned
                // into a dialog.
                val resObj = gson.fromJson<ResponseData<ResponsePayUrl>>(response, (object : TypeToken<ResponseData<ResponsePayUrl>>() {}).type)
                if (resObj.status == "Y")
                    // On "Y" with null data nothing happens, and the screen has already been
                    // reset.
                    resObj.data?.let { (callback as ListInvoker).invoke(it.hppUrl) }
                else
                    showErrorMessage(resObj.msg)
            }
        }
    }

    /**
     * Handles kind 13, the appointment detail query. Unlike most handlers, errors other than an
     * expired login go back through the ListInvoker callback as text instead of a dialog.
     */
    private fun handleQueryAppointDetailResponse(call: Call, response: Response) {
        (target as QueryAppointDetailActivity).run {
            resetUi()
            if (!response.isSuccessful) {
                val response = response.body?.string()
                handleUpdateFailure("(queryAppointDetail) response: $response")
                try {
                    val gson = Gson()
                    val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                    if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                        putSecureValue("loginToken", resObj.data)
                        // A renewed token repeats fetchAppoint with the same payload and callback.
                        fetchAppoint(payload as String, callback as ListInvoker)
                    } else if (resObj.status == "L")
                        handleLoginExpired()
                    else
                        (callback as ListInvoker).invoke(resObj.msg)
                } catch (e: Exception) {
                    (callback as ListInvoker).invoke(getString(R.string.response_error))
                }
            } else {
                val response = response.body?.string()
                handleUpdateFailure("(queryAppointDetail)success response: $response")
                val gson = Gson()
                val resObj = gson.fromJson<ResponseData<ResponseQueryAppointmentDetail>>(response, (object : TypeToken<ResponseData<ResponseQueryAppointmentDetail>>() {}).type)
                // Only a "Y" with non-null data reaches TaskRunnable, tagged 16 and given the
                // whole response object on the UI thread. A "Y" without data hands msg to the
                // callback like an error.
                if (resObj.status == "Y" && resObj.data != null)
                    runOnUiThread(TaskRunnable(16, this, resObj))
                else
                    (callback as ListInvoker).invoke(resObj.msg)
            }
        }
    }

    /**
     * Handles kind 11, the read-status update from the message centre. There is no isSuccessful
     * check, so status alone decides the outcome.
     */
    private fun handleNotificationResponse(call: Call, response: Response) {
        (target as MessageCenterActivity).run {
            resetUi()
            val response = response.body?.string()
            handleUpdateFailure("(udateNotification) response: $response")
            try {
                val gson = Gson()
                val resObj = gson.fromJson<ResponseData<String>>(response, object : TypeToken<ResponseData<String>>() {}.type)
                if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                    putSecureValue("loginToken", resObj.data)
                    // payload is the mutable list of entries being marked. The same list and
                    // callback are sent again after renewal.
                    updateReadStatus(payload as MutableList<String>, callback as ListInvoker)
                } else if (resObj.status == "L")
                    handleLoginExpired()
                else if (resObj.status == "Y") {
                    (callback as ListInvoker).invoke(resObj)
                } else
                    handleUpdateFailure(resObj.msg)
            } catch (e: Exception) {
                handleUpdateFailure(getString(R.string.response_error))
            }
        }
    }
    /**
     * Handles kind 14, which inserts a payment account. The ValueSupplier callback runs for every
     * outcome except renewal, which calls back later, and expired login. For example, status "N"
     * calls it silently, and a parse error shows response_error and then calls it.
     */
    private fun handleInsertPayAccountResponse(call: Call, response: Response) {
        val activity = (target as QueryPaymentAccountActivity)
        activity.run {
            resetUi()
            val response = response.body?.string()
            handleUpdateFailure("(insertPayAccount) response: $response")
            try {
                val gson = Gson()
                val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                    putSecureValue("loginToken", resObj.data)
                    // The repeat passes the same AccountPayType and callback.
                    insertAccount(payload as AccountPayType, callback as ValueSupplier)
                } else if (resObj.status == "L")
                    handleLoginExpired()
                else {
                    (callback as ValueSupplier).invoke()
                }
            } catch (e: Exception) {
                showErrorMessage(getString(R.string.response_error))
                (callback as ValueSupplier).invoke()
            }
        }
    }

    /**
     * Handles kind 17, the credit card payment. A failure body goes to handleLegacyLoginResponse
     * with a lambda that repeats fetchCreditCardPayment, passing only callback, not payload.
     */
    private fun handleCreditCardPayResponse(call: Call, response: Response) {
        val activity = (target as QueryPaymentSelectActivity)
        activity.run {
            if (!response.isSuccessful) {
                val response = response.body?.string()
                activity.resetUi()
                // A failure body: "O" stores the new token and asks again, "L" is an expired login.
                // resetUi runs first on this path, while the success path calls it in each branch.
                activity.handleLegacyLoginResponse(response) { fetchCreditCardPayment(callback as PaymentCallback) }
            } else {
                val response = response.body?.string()
                // On success the body is parsed into ResponseTVCreditCardPay outside try.
                handleUpdateFailure("(creditcard)success response: $response")
                val gson = Gson()
                val resObj = gson.fromJson<ResponseData<ResponseTVCreditCardPay>>(response, (object : TypeToken<ResponseData<ResponseTVCreditCardPay>>() {}).type)
                // "Y" and "N" both report through the callback, with true and false respectively, plus
                // payload and data. A null data on either shows msg instead.
                if (resObj.status == "Y") {
                    resetUi()
                    val data = resObj.data
                    if (data != null)
                        (callback as TriFunction).apply(true, payload as String, data)
                    else
                        showErrorMessage(resObj.msg)
                } else if (resObj.status == "N") {
                    resetUi()
                    val data = resObj.data
                    if (data != null)
                        (callback as TriFunction).apply(false, payload as String, data)
                    else
                        showErrorMessage(resObj.msg)
                } else {
                    // Any status other than "Y" or "N" shows msg.
                    resetUi()
                    showErrorMessage(resObj.msg)
                }
            }
        }
    }

    /**
     * Handles kind 10, the donation code list. resetUi runs on the target before either branch.
     * Renewal here is keyed on "T" rather than "O" or "L".
     */
    private fun handleCodeListResponse(call: Call, response: Response) {
        (target as DonateListActivity).resetUi()
        if (!response.isSuccessful) {
            val response = response.body?.string()
            (target as DonateListActivity).run {
                handleUpdateFailure("(getCodeListUrl) response: $response")
                try {
                    val gson = Gson()
                    val resObj = gson.fromJson<ResponseData<Any>>(response, (object : TypeToken<ResponseData<Any>>() {}).type)
                    if (resObj.status == "T") {
                        // Status "T" requests an auth token and passes it a
                        // DeferredActionTask (tag 1) carrying the same payload and callback.
                        val task = DeferredActionTask(this, payload as String, callback as ActivityCallback2, 1)
                        (target as DonateListActivity).requestAuthToken(TokenRequestType.REFRESH, task)
                    } else
                        showErrorMessage(resObj.msg)
                } catch (e: Exception) {
                    // An unparsable failure body shows response_error.
                    showErrorMessage(getString(R.string.response_error))
                }
            }
        } else {
            val jsonResp = response.body?.string()
            (target as DonateListActivity).run {
                handleUpdateFailure("(getCodeListUrl)success response: $jsonResp")
                val gson = Gson()
                // The type token keeps the element type, so data arrives as a
                // List<RequestCodeList>. A null data on "Y" invokes nothing.
                val resObj = gson.fromJson<ResponseData<List<RequestCodeList>>>(jsonResp, object : TypeToken<ResponseData<List<RequestCodeList>>>() {}.type)
                if (resObj.status == "Y")
                    resObj.data?.let { (callback as ActivityCallback2).invoke(it) }
                else
                    showErrorMessage(resObj.msg)
            }
        }
    }

    /**
     * Handles kind 18, the TWPay redirect. On "Y" the redirect string goes to the ListInvoker
     * callback without calling resetUi. Only the failure and non-"Y" paths reset the screen.
     */
    private fun handleTwPayRedirectResponse(call: Call, response: Response) {
        val activity = (target as QueryPaymentSelectActivity)
        activity.run {
            if (!response.isSuccessful) {
                val response = response.body?.string()
                activity.resetUi()
                // Failure is handled as with the credit card; asking again redirects the same order.
                handleLegacyLoginResponse(response) { QueryPaymentSelectActivity.fetchTaiwanPayRedirect(this, payload as ResponseTwPay, callback as QueryPaymentSelectCallback) }
            } else {
                val response = response.body?.string()
                handleUpdateFailure("(getTwPayRedirectUrl)success response: $response")
                val gson = Gson()
                val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                if (resObj.status == "Y")
                    // Null data on "Y" does nothing, and the screen stays in its busy state.
                    resObj.data?.let { (callback as ListInvoker).invoke(it) }
                else {
                    resetUi()
                    showErrorMessage(resObj.msg)
                }
            }
        }
    }


    /**
     * Handles kind 12. payload "Y" selects the confirm log types, and any other value selects the
     * cancel types. callback is a String passed as the second argument to logTransaction.
     */
    private fun handleConfirmAppointmentResponse(call: Call, response: Response) {
        (target as PreviewPdfActivity).run {
            resetUi()
            if (!response.isSuccessful) {
                // The fail entry is logged before the body is parsed, so it is written even when
                // an "O" renewal goes on to repeat the request.
                logTransaction((if ((payload as String) == "Y") LogType.APPOINT_CONFIRM_FAIL else LogType.APPOINT_CANCEL_FAIL).value, callback as String)
                val response = response.body?.string()
                handleUpdateFailure("(confirmAppointment) response: $response")
                try {
                    val gson = Gson()
                    val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                    if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                        putSecureValue("loginToken", resObj.data)
                        confirmAppointment(payload as String)
                    } else if (resObj.status == "L")
                        handleLoginExpired()
                    else
                        showErrorMessage(resObj.msg)
                } catch (e: Exception) {
                    showErrorMessage(getString(R.string.response_error))
                }
            } else {
                val response = response.body?.string()
                handleUpdateFailure("(confirmAppointment)success response: $response")
                // The success body is parsed as DownloadIdImageResult rather than ResponseData,
                // outside try.
                val downloadIdImageResult = Gson().fromJson<DownloadIdImageResult>(response, object : TypeToken<DownloadIdImageResult>() { }.type)
                if (downloadIdImageResult.status == "Y") {
                    logTransaction((if ((payload as String) == "Y") LogType.APPOINT_CONFIRM_SUCCESS else LogType.APPOINT_CANCEL_SUCCESS).value, callback as String)
                    // On success the finish screen receives the activity's broker value and
                    // payload as brokerResult.
                    val intent = Intent(this, AppointmentFinishActivity::class.java).apply {
                        putExtra("broker", broker)
                        putExtra("brokerResult", payload as String)
                    }
                    startActivity(intent)
                } else {
                    // A non-"Y" success body logs the fail type and shows msg.
                    logTransaction((if ((payload as String) == "Y") LogType.APPOINT_CONFIRM_FAIL else LogType.APPOINT_CANCEL_FAIL).value, callback as String)
                    showErrorMessage(downloadIdImageResult.msg)
                }
            }
        }
    }
    /**
     * Handles kind 8. callback is the AffidavitCallback, handed to the resend and given the
     * result.
     */
    private fun handleAffidavitHumanResponse(call: Call, response: Response) {
        (target as DeclarationPersonInfoActivity).run {
            // The screen is reset before parsing. Every outcome below is decided by the JSON
            // status, without an isSuccessful check.
            resetUi()
            val response = response.body?.string()
            handleUpdateFailure("(affidavitHuman) response: $response")
            try {
                val gson = Gson()
                val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                    putSecureValue("loginToken", resObj.data)
                    sendAffidavitHuman(payload as RequestAffidavitHuman, callback as AffidavitCallback)
                } else if (resObj.status == "L")
                    handleLoginExpired()
                else if (resObj.status == "Y") {
                    // "Y" with null data returns without logging or callback. With data,
                    // logTransaction gets "A04" and data, and then the callback receives it.
                    val data = resObj.data ?: return
                    logTransaction("A04", data)
                    (callback as ListInvoker).invoke(data)
                } else {
                    // Any other status logs "A05" with an empty value before showing msg.
                    logTransaction("A05", "")
                    showErrorMessage(resObj.msg)
                }
            } catch (e: Exception) {
                showErrorMessage(getString(R.string.response_error))
            }
        }
    }

    /**
     * Handles kind 9, the affidavit update. It follows the same routing as kind 8, with a renewed
     * token repeating updateAffidavitHuman with the same request and callback, but it writes no
     * transaction log.
     */
    private fun handleUpdateAffidavitHumanResponse(call: Call, response: Response) {
        (target as DeclarationPersonInfoActivity).run {
            resetUi()
            val response = response.body?.string()
            handleUpdateFailure("(updateAffidavitHuman) response: $response")
            try {
                val gson = Gson()
                val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                    putSecureValue("loginToken", resObj.data)
                    updateAffidavitHuman(payload as RequestUpdateAffidavitHuman, callback as AffidavitCallback)
                } else if (resObj.status == "L")
                    handleLoginExpired()
                else if (resObj.status == "Y") {
                    // A null data on "Y" returns silently. Otherwise the callback gets data.
                    val data = resObj.data ?: return
                    (callback as ListInvoker).invoke(data)
                } else {
                    showErrorMessage(resObj.msg)
                }
            } catch (e: Exception) {
                // Parse or cast failures show response_error.
                showErrorMessage(getString(R.string.response_error))
            }
        }
    }
}
