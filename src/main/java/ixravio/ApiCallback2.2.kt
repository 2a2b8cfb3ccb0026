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
            0-> { (target as AppointmentInfoActivity).run { resetUi(); handleUpdateFailure("(downloadIdImage)fail :${e.message}") }   }
            // Resetting imageUploadIndex here means a later upload sequence starts from the first
            // file again.
            1-> { (target as AppointmentInfoActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(uploadImage)fail :${e.message}"); imageUploadIndex = 1 } }
            4-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(getCustomsAffidavitUrl)fail :${e.message}") } }
            5-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(updateCustomsAffidavitUrl)fail :${e.message}") } }
            6-> { (target as CustomsAffidavitActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(updateCustomsVerified)fail :${e.message}") } }
            7-> { (target as DeclarationNccActivity).run { resetUi(); handleUpdateFailure("(downloadIdImage)fail :${e.message}") }   }
            12-> { (target as PreviewPdfActivity).run { resetUi(); showErrorMessage(getString(R.string.network_error)); handleUpdateFailure("(confirmAppointment)fail :${e.message}") } }
            // The callback is invoked on failure as well, so the continuation runs whether or not
            // the account was inserted.

    // onResponse: when (kind) {
            0-> {
                (target as AppointmentInfoActivity).run {
                    resetUi()
                    val body = response.body
                    // A null body stringifies to "null" and falls through to the JSON branch. Only
                    // a successful response whose content type mentions image/jpeg is saved as a
                    // picture; anything else is read as the JSON status envelope.
                    if (response.isSuccessful && body?.contentType().toString().contains("image/jpeg")) {
                        // The file is named after payload plus ".jpg" in the app's files
                        // directory. createNewFile returns false if the file exists, and
                        // FileOutputStream then truncates it, so a repeat download overwrites the
                        // earlier image.
                        val file = File(filesDir.absolutePath, "${(payload as String).run { this }}.jpg")
                        val filepath = file.path
                        file.createNewFile()
                        val fos = FileOutputStream(filepath)
                        // A response body can be read only once. This branch consumes it as bytes,
                        // so the else branch is the only place it is read as a string.
                        fos.write(body!!.bytes())
                        fos.close()
                        handleUpdateFailure("filepath: $filepath")
                        val bitmap = MutableStringHolder()
                        try {
                            // Decoding runs on the OkHttp callback thread; only ImageSetTask is
                            // posted to the UI thread. If decoding throws, the holder is still
                            // passed on with whatever value it already had.
                            bitmap.value = BitmapFactory.decodeStream(FileInputStream(file))
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                        (target as AppointmentInfoActivity).runOnUiThread( ImageSetTask((callback as Callback2).run { this }, (payload as String).run { this }, target, filepath, bitmap, 0) )
                    } else {
                        // From here on `response` is the body text, shadowing the Response
                        // parameter.
                        val response = body?.string()
                        handleUpdateFailure("(downloadIdImage) response: $response")
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                            // Status "O" with non-empty data carries a replacement login token. It
                            // is stored, then the same download is requested again with the same
                            // payload. "L" goes to showLoginExpired. Any other status is only
                            // logged, with no dialog.
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                putSecureValue("loginToken", resObj.data)
                                AppointmentInfoActivity.downloadIdCardImage(this, payload as String)
                            } else if (resObj.status == "L")
                                showLoginExpired()
                            else
                                handleUpdateFailure(resObj.msg)
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                    }
                }
            }
            // This kind has no isSuccessful check, so the JSON status alone drives it. Every path
            // that ends the chain ("L", any other status, a parse error) resets imageUploadIndex
            // to 1. Only "C" advances it.
            1-> {
                val gson = Gson()
                val body = response.body
                val response = body?.string()
                (target as AppointmentInfoActivity).run {
                    handleUpdateFailure("(uploadImage) response: $response")
                    try {
                        val resObj =
                            gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                        if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                            putSecureValue("loginToken", resObj.data)
                            AppointmentInfoActivity.uploadIdCardImage(this, payload as String)
                        } else if (resObj.status == "L") {
                            showLoginExpired()
                            imageUploadIndex = 1
                        } else if (resObj.status == "C") {
                            // imageUploadIndex is 1-based. With imageUploadIndex = 1 the file sent
                            // is element 0 of the callback list, and after the increment the next
                            // "C" sends element 1. After sending, "C" issues the ID card upload
                            // again so the chain continues.
                            AppointmentInfoActivity.uploadFormFile(this, (callback as ArrayList<*>)[imageUploadIndex - 1] as String, payload as String)
                            imageUploadIndex++
                            AppointmentInfoActivity.uploadIdCardImage(this, payload as String)
                        } else if (resObj.status == "Y") {
                            // "Y" sends the file at the current index as the last one, then moves
                            // on to the attorney PDF. It resets imageUploadIndex to 1 so the next
                            // sequence starts again at element 0.
                            AppointmentInfoActivity.uploadFormFile(this, (callback as ArrayList<*>)[imageUploadIndex - 1] as String, payload as String)
                            AppointmentInfoActivity.downloadAttorneyPdf(this, payload as String)
                            imageUploadIndex = 1
                        } else {
                            resetUi()
                            showErrorMessage(resObj.msg)
                            imageUploadIndex = 1
                        }
                    } catch (e: Exception) {
                        resetUi()
                        showErrorMessage(getString(R.string.response_error))
                        imageUploadIndex = 1
                    }
                }
            }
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
            // Same image flow as kind 0, but for DeclarationNccActivity; ImageSetTask receives 1
            // instead of 0.
            7-> {
                (target as DeclarationNccActivity).run {
                    resetUi()
                    val body = response.body
                    if (response.isSuccessful && body?.contentType().toString().contains("image/jpeg")) {
                        val file = File(filesDir.absolutePath, "${(payload as String).run { this }}.jpg")
                        val filepath = file.path
                        file.createNewFile()
                        val fos = FileOutputStream(filepath)
                        fos.write(body!!.bytes())
                        fos.close()
                        handleUpdateFailure("filepath: $filepath")
                        val bitmap = MutableStringHolder()
                        try {
                            bitmap.value = BitmapFactory.decodeStream(FileInputStream(file))
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                        (target as DeclarationNccActivity).runOnUiThread( ImageSetTask((callback as Callback2).run { this }, (payload as String).run { this }, target, filepath, bitmap, 1) )
                    } else {
                        val response = body?.string()
                        handleUpdateFailure("(downloadIdImage) response: $response")
                        try {
                            val gson = Gson()
                            val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                            if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                                putSecureValue("loginToken", resObj.data)
                                // On "O" the image is requested again through loadIdCardImage with
                                // the same payload and callback.
                                loadIdCardImage(payload as String, callback as  Callback2)
                            } else if (resObj.status == "L")
                                showLoginExpired()
                            else
                                handleUpdateFailure(resObj.msg)
                        } catch (e: Exception) {
                            handleUpdateFailure(e.toString())
                        }
                    }
                }
            }
            12-> {
                handleConfirmAppointmentResponse(call, response)
            }


            }
        }
    }

    private fun handleConfirmAppointmentResponse(call: Call, response: Response) {
        (target as PreviewPdfActivity).run {
            resetUi()
            if (!response.isSuccessful) {
                // payload "Y" selects the confirm result codes and anything else the cancel codes.
                // callback is the String passed to logTransaction. A failure is logged even when
                // "O" follows with a token renewal and a new confirmAppointment.
                logTransaction((if ((payload as String) == "Y") AppointConfirmResult.APPOINT_CONFIRM_FAIL else AppointConfirmResult.APPOINT_CANCEL_FAIL).code, callback as String)
                val response = response.body?.string()
                handleUpdateFailure("(confirmAppointment) response: $response")
                try {
                    val gson = Gson()
                    val resObj = gson.fromJson<ResponseData<String>>(response, (object : TypeToken<ResponseData<String>>() {}).type)
                    if (resObj.status == "O" && !resObj.data.isNullOrEmpty()) {
                        putSecureValue("loginToken", resObj.data)
                        confirmAppointment(payload as String)
                    } else if (resObj.status == "L")
                        showLoginExpired()
                    else
                        showErrorMessage(resObj.msg)
                } catch (e: Exception) {
                    showErrorMessage(getString(R.string.response_error))
                }
            } else {
                val response = response.body?.string()
                handleUpdateFailure("(confirmAppointment)success response: $response")
                // The success body is read as a DownloadIdImageResult; only its status and msg are
                // used.
                val downloadIdImageResult = Gson().fromJson<DownloadIdImageResult>(response, object : TypeToken<DownloadIdImageResult>() { }.type)
                if (downloadIdImageResult.status == "Y") {
                    logTransaction((if ((payload as String) == "Y") AppointConfirmResult.APPOINT_CONFIRM_SUCCESS else AppointConfirmResult.APPOINT_CANCEL_SUCCESS).code, callback as String)
                    val intent = Intent(this, AppointmentFinishActivity::class.java).apply {
                        // AppointmentFinishActivity receives broker and, as brokerResult, the same
                        // payload used to pick the log code.
                        putExtra("broker", broker)
                        putExtra("brokerResult", payload as String)
                    }
                    startActivity(intent)
                } else {
                    logTransaction((if ((payload as String) == "Y") AppointConfirmResult.APPOINT_CONFIRM_FAIL else AppointConfirmResult.APPOINT_CANCEL_FAIL).code, callback as String)
                    showErrorMessage(downloadIdImageResult.msg)
                }
            }
        }
    }
}
