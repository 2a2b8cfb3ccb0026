/*
 * Runs a chained real-name identity check. The steps are a portal login, an on-device MID or
 * MSISDN authentication through MidProxy, a server log of that outcome, and then either the final
 * verification result or a readable error message. Each step is an asynchronous OkHttp Callback,
 * and most steps start the next one only when the server replies with status "Y", so the calls
 * always follow that order. The map passed to verify, the client token and the TWidCallback are
 * handed from step to step, and nothing is stored between calls. Outcomes reach the caller only
 * through TWidCallback: refreshToken when a server answers status "T", otherwise onComplete, whose
 * isSuccess is true only in checkVerifyResult.
 */
package com.dalverix.android.forms.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.EccsApiClient
import com.dalverix.android.forms.network.dataModule.RequestRealnameLog
import com.dalverix.android.forms.network.dataModule.RequestTWIDErrMsg
import com.dalverix.android.forms.network.dataModule.RequestTWIDVerify
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseTWIDPortal
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.welnotix.mid.MidProxy
import com.welnotix.mid.MidReqParam
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Holds no state; every function lives in the companion, and each step receives the token, params
 * and callback as arguments.
 */
class TWidCoreUtil {

    companion object {

        /**
         * Entry point of the chain. params should hold idNo, telNo, caType, name, msgFuncCode,
         * custId and transactionId, because later steps read these keys; most missing keys become
         * empty strings. caType must be "8" or "9" for the chain to go past the login.
         */
        fun verify(
            midProxy: MidProxy,
            clientToken: String,
            activity: BaseActivity,
            params: MutableMap<String, String>,
            callback: TWidCallback
        ) {
            // The offline guard returns before any request is made, so here the callback runs on
            // the thread that called verify.
            if (!CommonUtil.isConnectedNetwork(activity)) {
                val msg: String = activity.getString(R.string.network_error)
                callback.onComplete(false, msg)
                return
            }

            EccsApiClient.loginTWID(clientToken, params, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val msg: String = activity.getString(R.string.network_error)
                    callback.onComplete(false, msg)
                    LogUtil.showLogDebug("(loginTWID)fail :" + e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read into a string once, because an OkHttp body can be consumed
                    // only once; both branches parse this same string.
                    val responseBody: String? = response.body?.string()
                    // A non-2xx reply is still expected to carry a JSON ResponseData<String>, and
                    // its status decides between refreshToken and reporting the server msg.
                    if (!response.isSuccessful) {
                        val type = object : TypeToken<ResponseData<String>>() {}.type
                        convertGsonType(responseBody, type, { result: ResponseData<String> ->
                            if (result.status == "T") {
                                //需更換token
                                callback.refreshToken()
                            } else {
                                callback.onComplete(false, result.msg)
                            }
                        }, {
                            val msg: String = activity.getString(R.string.response_error)
                            callback.onComplete(false, msg)
                        })
                    } else {
                        // A 2xx reply is parsed with the portal payload, which supplies reqSeq,
                        // midProfile, sessionKey, verifyToken and verifyNo to the later steps.
                        val type = object : TypeToken<ResponseData<ResponseTWIDPortal>>() {}.type
                        convertGsonType(responseBody, type, { result: ResponseData<ResponseTWIDPortal> ->
                            handleResponse(midProxy, clientToken, result, activity, params, callback)
                        }, {
                            val msg: String = activity.getString(R.string.response_error)
                            callback.onComplete(false, msg)
                        })
                    }
                }
            })
        }

        /**
         * callback runs inside the try, so an exception thrown by callback itself also lands in
         * error(), not only a parse failure. Example: a null body makes Gson return null,
         * result.status then throws inside callback, and the caller gets response_error.
         */
        private fun <T> convertGsonType(
            responseBody: String?,
            type: Type,
            callback: (T) -> Unit,
            error: () -> Unit
        ) {
            try {
                val result: T = Gson().fromJson(responseBody, type)
                callback(result)
            } catch (e: Exception) {
                error()
            }
        }

        /**
         * The chain continues only on status "Y", and "N" reports result.msg. Any other status, or
         * a caType other than "8" or "9", returns without calling callback.
         */
        private fun handleResponse(
            midProxy: MidProxy,
            clientToken: String,
            result: ResponseData<ResponseTWIDPortal>,
            activity: BaseActivity,
            params: MutableMap<String, String>,
            callback: TWidCallback
        ) {
            if (result.status == "Y") {
                val idNo = params["idNo"]
                val telNo = params["telNo"]
                val caType = params["caType"]

                // msisdn and rocid repeat the telNo and idNo already passed to the constructor;
                // the "9" branch reads msisdn back as the mobile number.
                val midReqParam =
                    MidReqParam("", "1.0", idNo, telNo).apply {
                        birthday = ""
                        clauseVer = "1.0"
                        msisdn = telNo
                        rocid = idNo
                    }

                // Both branches take reqSeq, midProfile and sessionKey from the portal data, with
                // "" when absent. Inside the MidProxy result lambda they log code and msg through
                // realNameLog, then let handleRealNameLog choose the next call. They differ only
                // in calling DoMid with the whole MidReqParam or DoMsisdnAuth with just the
                // number.
                if (caType == "8") {
                    val reqSeq = result.data?.reqSeq ?: ""
                    val midProfile = result.data?.midProfile ?: ""
                    val sessionKey = result.data?.sessionKey ?: ""
                    midProxy.DoMid(
                        activity,
                        reqSeq,
                        midProfile,
                        sessionKey,
                        midReqParam
                    ) { code, msg, token, data ->
                        // the token is not written to the log
                        LogUtil.showLogDebug("(DoMid) code: $code, msg: $msg, token: ***, data: $data")

                        // params are read again with a "" fallback, whereas the outer idNo and
                        // telNo may be null.
                        val msgFuncCode = params["msgFuncCode"] ?: ""
                        val idNo = params["idNo"] ?: ""
                        val name = params["name"] ?: ""
                        val telNo = params["telNo"] ?: ""
                        val verifyToken = result.data?.verifyToken ?: ""
                        val verifyNo = result.data?.verifyNo ?: ""

                        val req = RequestRealnameLog(
                            msgFuncCode = msgFuncCode,
                            idNo = idNo,
                            name = name,
                            tel = telNo,
                            verifyNo = verifyNo,
                            verifyToken = verifyToken,
                            code = code,
                            msg = msg
                        )

                        //記錄驗證結果
                        realNameLog(clientToken, activity, req.toMap(), callback) {
                            // Runs only after realNameLog gets status "Y". The MidProxy code
                            // captured above, not the log reply, decides which call follows.
                            handleRealNameLog(
                                code,
                                msg,
                                clientToken,
                                result,
                                activity,
                                params,
                                callback
                            )
                        }
                    }
                } else if (caType == "9") { // "9": MSISDN 驗證
                    val reqSeq = result.data?.reqSeq.orEmpty()
                    val midProfile = result.data?.midProfile ?: ""
                    val sessionKey = result.data?.sessionKey ?: ""
                    // msisdn was set from params["telNo"], so this is the same number, and it is
                    // null when telNo is missing.
                    val mobile = midReqParam.msisdn

                    midProxy.DoMsisdnAuth(
                        activity,
                        reqSeq,
                        midProfile,
                        sessionKey,
                        mobile
                    ) { code, msg, token, data ->
                        // the token is not written to the log
                        LogUtil.showLogDebug("(DoMsisdnAuth) code: $code, msg: $msg, token: ***, data: $data")

                        val msgFuncCode = params["msgFuncCode"] ?: ""
                        val idNo = params["idNo"] ?: ""
                        val name = params["name"] ?: ""
                        val telNo = params["telNo"] ?: ""
                        val verifyToken = result.data?.verifyToken ?: ""
                        val verifyNo = result.data?.verifyNo ?: ""

                        val req = RequestRealnameLog(
                            msgFuncCode = msgFuncCode,
                            idNo = idNo,
                            name = name,
                            tel = telNo,
                            verifyNo = verifyNo,
                            verifyToken = verifyToken,
                            code = code,
                            msg = msg
                        )

                        //記錄驗證結果
                        realNameLog(clientToken, activity, req.toMap(), callback) {
                            handleRealNameLog(
                                code,
                                msg,
                                clientToken,
                                result,
                                activity,
                                params,
                                callback
                            )
                        }
                    }
                }

            } else if (result.status == "N") {
                // The portal declined the login, so its message is passed through unchanged.
                callback.onComplete(false, result.msg)
            }
        }

        //處理MID回應
        private fun handleRealNameLog(
            code: String,
            msg: String,
            clientToken: String,
            result: ResponseData<ResponseTWIDPortal>,
            activity: BaseActivity,
            params: MutableMap<String, String>,
            callback: TWidCallback
        ) {
            // "S0000" is the only code treated as a passed check. Example: code "S0000" leads to
            // checkVerifyResult, while any other code leads to getTWIDErrorMessage with that code
            // and msg.
            if (code == "S0000") { //SUCCESS = "S0000"
                //Call API 驗證結果
                val msgFuncCode = params["msgFuncCode"] ?: ""
                val custId = params["custId"] ?: ""
                val idNo = params["idNo"] ?: ""
                val name = params["name"] ?: ""
                val telNo = params["telNo"] ?: ""
                val verifyToken = result.data?.verifyToken ?: ""
                val verifyNo = result.data?.verifyNo ?: ""

                val uuid = DeviceUtil.getUUID(activity)
                // userId comes from params custId, and uuid is this device's id from DeviceUtil.
                // transactionId is passed straight from params, so it is null when the key is
                // absent.
                val req = RequestTWIDVerify(
                    transactionId = params["transactionId"],
                    msgFuncCode = msgFuncCode,
                    userId = custId,
                    idNo = idNo,
                    tel = telNo,
                    verifyNo = verifyNo,
                    verifyToken = verifyToken,
                    name = name,
                    uuid = uuid
                )
                checkVerifyResult(clientToken, activity, req.toMap(), callback)

            } else {
                //Call API 取得錯誤訊息
                val idNo = params["idNo"] ?: ""
                val telNo = params["telNo"] ?: ""
                // The MidProxy code and msg are sent with idNo and tel, and the text in the reply
                // is what the caller finally sees.
                val req = RequestTWIDErrMsg(idNo = idNo, tel = telNo, errorCode = code, errorMsg = msg)
                getTWIDErrorMessage(clientToken, activity, req.toMap(), callback)
            }
        }

        /**
         * 取得驗證結果
         */
        private fun checkVerifyResult(
            token: String,
            activity: BaseActivity,
            params: MutableMap<String, String>,
            callback: TWidCallback
        ) {

            // Same offline guard as in verify, but here it runs inside the previous step's
            // response callback.
            if (!CommonUtil.isConnectedNetwork(activity)) {
                val msg: String = activity.getString(R.string.network_error)
                callback.onComplete(false, msg)
                return
            }

            EccsApiClient.checkVerifyResult(token, params, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val msg: String = activity.getString(R.string.network_error)
                    callback.onComplete(false, msg)
                    LogUtil.showLogDebug("(checkVerifyResult)fail :" + e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseBody: String? = response.body?.string()
                    LogUtil.showLogDebug("(checkVerifyResult) response: $responseBody")
                    // Error replies are handled as in verify: "T" calls refreshToken, any other
                    // status reports the server msg, and an unparsable body gives response_error.
                    if (!response.isSuccessful) {
                        try {
                            val data: ResponseData<String> =
                                Gson().fromJson(responseBody, object :
                                    TypeToken<ResponseData<String>>() {}.type)
                            if (data.status == "T") {
                                //需更換token
                                callback.refreshToken()
                            } else {
                                callback.onComplete(false, data.msg)
                            }
                        } catch (e: Exception) {
                            val msg: String = activity.getString(R.string.response_error)
                            callback.onComplete(false, msg)
                        }
                    } else {
                        // A parse failure becomes null, so it shares the response_error path with
                        // a body that Gson parses to null, such as an empty body.
                        val data: ResponseData<ResponseVerifySuccessData>? = try {
                            Gson().fromJson(responseBody, object :
                                TypeToken<ResponseData<ResponseVerifySuccessData>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                        if (data == null) {
                            val msg: String = activity.getString(R.string.response_error)
                            callback.onComplete(false, msg)
                        } else if (data.status == "Y") {
                            // The only success report in the whole chain; appId falls back to ""
                            // when data or appId is missing.
                            callback.onComplete(true, data.msg, data.data?.appId ?: "")
                        } else {
                            callback.onComplete(false, data.msg)
                        }
                    }
                }
            })
        }

        /**
         * 取得驗證錯誤訊息
         */
        private fun getTWIDErrorMessage(
            token: String,
            activity: BaseActivity,
            params: Map<String, String>,
            callback: TWidCallback
        ) {
            if (!CommonUtil.isConnectedNetwork(activity)) {
                val msg: String = activity.getString(R.string.network_error)
                callback.onComplete(false, msg)
                return
            }

            EccsApiClient.getRealNameErrorMessage(token, params, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val msg: String = activity.getString(R.string.network_error)
                    callback.onComplete(false, msg)
                    LogUtil.showLogDebug("(getTWIDErrorMessage)fail :" + e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseBody: String? = response.body?.string()
                    LogUtil.showLogDebug("(getTWIDErrorMessage) response: $responseBody")
                    // Unlike the other calls, this one ignores response.isSuccessful and parses
                    // the body the same way for every HTTP status.
                    try {
                        val data: ResponseData<String> =
                            Gson().fromJson(responseBody, object :
                                TypeToken<ResponseData<String>>() {}.type)
                        if (data.status == "T") {
                            //需更換token
                            callback.refreshToken()
                        } else if (data.status == "Y") {
                            // Even on "Y" the outcome is a failure report, carrying the fetched
                            // text. Example: status "Y" with data null and msg "m" gives
                            // onComplete(false, "m").
                            val msg = data.data ?: data.msg
                            callback.onComplete(false, msg)
                        } else {
                            callback.onComplete(false, data.msg)
                        }
                    } catch (e: Exception) {
                        val msg: String = activity.getString(R.string.response_error)
                        callback.onComplete(false, msg)
                    }
                }
            })
        }

        /**
         * 實名制驗證結果記錄
         */
        private fun realNameLog(
            token: String,
            activity: BaseActivity,
            params: Map<String, String>,
            callback: TWidCallback,
            logCallback: () -> Unit
        ) {
            // A failure here stops the chain: callback gets network_error, and logCallback never
            // runs.
            if (!CommonUtil.isConnectedNetwork(activity)) {
                val msg: String = activity.getString(R.string.network_error)
                callback.onComplete(false, msg)
                return
            }

            EccsApiClient.realNameLog(token, params, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val msg: String = activity.getString(R.string.network_error)
                    callback.onComplete(false, msg)
                    LogUtil.showLogDebug("(realNameLog)fail :" + e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val responseBody: String? = response.body?.string()
                    LogUtil.showLogDebug("(realNameLog) response: $responseBody")
                    if (!response.isSuccessful) {
                        try {
                            val data: ResponseData<String> =
                                Gson().fromJson(responseBody, object :
                                    TypeToken<ResponseData<String>>() {}.type)
                            if (data.status == "T") {
                                //需更換token
                                callback.refreshToken()
                            } else {
                                callback.onComplete(false, data.msg)
                            }
                        } catch (e: Exception) {
                            val msg: String = activity.getString(R.string.response_error)
                            callback.onComplete(false, msg)
                        }
                    } else {
                        // A 2xx reply is parsed with the same success type as in
                        // checkVerifyResult, but only its status is used.
                        val data: ResponseData<ResponseVerifySuccessData>? = try {
                            Gson().fromJson(responseBody, object :
                                TypeToken<ResponseData<ResponseVerifySuccessData>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }

                        if (data == null) {
                            val msg: String = activity.getString(R.string.response_error)
                            callback.onComplete(false, msg)
                        } else if (data.status == "Y") {
                            // Continues the chain. On any other status the caller gets the server
                            // msg, and the MidProxy result is never acted on.
                            logCallback()
                        } else {
                            callback.onComplete(false, data.msg)
                        }
                    }
                }
            })
        }

    }

    /**
     * refreshToken takes no arguments and no step can be resumed, so any retry has to start again
     * from verify with a new clientToken.
     */
    interface TWidCallback {
        /**
         * appid is non-empty only on the success report from checkVerifyResult. Otherwise msg is
         * either a localized string resource or text from the server.
         */
        fun onComplete(isSuccess: Boolean, msg: String, appid: String = "")
        fun refreshToken()
    }
}
