/*
 * Runs one login API call as a suspend function and reports its outcome to the view model's
 * _result channel, sending Progress first. A Success body is parsed as a ResponseData envelope,
 * and its status then chooses between a refresh-token signal, a LoginInfo built from verification
 * fields, or a Fail carrying the server message. Parse failures and exceptions other than
 * cancellation both become a Fail with the generic response_error text.
 */
package ixravio

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.login.viewmodel.LoginViewModel
import java.util.concurrent.CancellationException

class LoginRequest(
    private val viewModel: LoginViewModel,
    private val path: String,
    private val params: Map<*, *>
) {
    suspend operator fun invoke() {
        try {
            viewModel._result.send(ServerApiResponse.Progress)
            val result = HashUtil.callApi(EccsRequest(path, params, 5))
            if (result is ServerApiResponse.Success<*>) {
                // Built with a string template, so a null response becomes the text "null", which
                // Gson parses to null and so leads to the response_error Fail below.
                val jsonStr = "${result.response}"
                // runCatching turns a malformed body into null here, so it is reported the same
                // way as a null parse instead of reaching the outer catch.
                val data = runCatching { Gson().fromJson<ResponseData<JsonElement>>(jsonStr, ResponseDataJsonToken().type) }.getOrNull()
                if (data == null) {
                    viewModel._result.send(ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error)))
                } else {
                    // "T" asks for a token refresh, "W" carries verification data
                    if (data.status == "T") {
                        viewModel._result.send(ServerApiResponse.RefreshToken())
                    } else {
                        if (data.status == "W") {
                            // A missing data field, or data that is an array or primitive, takes
                            // the else branch and fails with the server message.
                            val jsonData = data.data as JsonElement?
                            if (jsonData != null && jsonData.isJsonObject) {
                                val jsonObject = jsonData.asJsonObject
                                val flowTid = jsonObject.getStringOrEmpty("flowTID")
                                val transactionId = jsonObject.getStringOrEmpty("vercodeTransactionId")
                                val phoneNumber = jsonObject.getStringOrEmpty("telNo")
                                val verifyInfo = LoginInfo(transactionId, flowTid, phoneNumber)
                                viewModel._result.send(ServerApiResponse.Success(verifyInfo))
                            } else {
                                viewModel._result.send(ServerApiResponse.Fail(UiText.DynamicString(data.msg)))
                            }
                        } else {
                            viewModel._result.send(ServerApiResponse.Fail(UiText.DynamicString(data.msg)))
                        }
                    }
                }
            } else {
                // Results other than Success are passed on to the view model unchanged.
                viewModel._result.send(result)
            }
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // to the UI as a failure.
            if (e is CancellationException) {
                throw e
            } else {
                viewModel._result.send(ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error)))
            }
        }
    }
}
