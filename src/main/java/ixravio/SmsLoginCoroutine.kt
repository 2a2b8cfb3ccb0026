/*
 * Calls an API for the SMS login screen and reports to the view model's _result channel, first
 * Progress and then the outcome. A Success body is reparsed as a ResponseData whose status chooses
 * the reported result, while any other response is forwarded unchanged. Parse failures and other
 * exceptions become a generic response_error Fail, and cancellation is rethrown.
 */
package ixravio

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.login.viewmodel.SMSLoginViewModel
import java.util.concurrent.CancellationException

class SmsLoginCoroutine(
    private val viewModel: SMSLoginViewModel,
    private val endpoint: String,
    private val params: Map<*, *>
) {
    suspend operator fun invoke() {
        try {
            viewModel._result.send(ServerApiResponse.Progress)
            val response = HashUtil.callApi(EccsRequest(endpoint, params, 6))
            when (response) {
                is ServerApiResponse.Success<*> -> {
                    // The body is turned back into text so Gson can parse it into the generic
                    // ResponseData type.
                    val responseJson = response.response.toString()
                    // Unparseable JSON yields null instead of an exception
                    val responseData = runCatching {
                        Gson().fromJson<ResponseData<JsonElement>>(responseJson, ResponseDataJsonToken().type)
                    }.getOrNull()
                    // Null here means parsing either threw or produced no object.
                    if (responseData == null) {
                        viewModel._result.send(
                            ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error))
                        )
                        return
                    }
                    // T requests a token refresh, Y succeeds with an empty payload, N fails with
                    // the server message, and any other status, null included, uses FailAndBack.
                    when (responseData.status) {
                        "T" -> viewModel._result.send(ServerApiResponse.RefreshToken())
                        "Y" -> viewModel._result.send(ServerApiResponse.Success(""))
                        "N" -> viewModel._result.send(
                            ServerApiResponse.Fail(
                                UiText.DynamicString(
                                    responseData.msg
                                )
                            )
                        )

                        else -> viewModel._result.send(
                            ServerApiResponse.FailAndBack(UiText.DynamicString(responseData.msg))
                        )
                    }
                    return
                }

                else -> viewModel._result.send(response)
            }
        } catch (e: Exception) {
            // Rethrown so cancellation of the caller propagates instead of being reported as a
            // response error.
            if (e is CancellationException) {
                throw e
            }
            // Any other exception, from the API call, a send or elsewhere, ends here.
            viewModel._result.send(ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error)))
        }
    }
}
