/*
 * Posts a biometric verification code and publishes the outcome through viewModel.verifyResult.
 * Progress is set first, then either the repository's non-success response or a result derived
 * from parsing the success body as ResponseData<String>.
 */
package ixravio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricVerifyViewModel

suspend fun verifyBiometric(viewModel: BiometricVerifyViewModel, verifyCode: String, params: Map<String, Any?>): Unit {

    try {
        viewModel.verifyResult.value = ServerApiResponse.Progress
        val response = viewModel.userRepository.postBiometricVerify(verifyCode, params)

        // Any non-success response is published unchanged, without parsing.
        if (response !is ServerApiResponse.Success<*>) {
            viewModel.verifyResult.value = response
            return
        }

        val responseData = run {
            // A body that cannot be parsed ends up as null and is then reported as the generic
            // response error.
            val __result = runCatching {
                val mineType = object : TypeToken<ResponseData<String>>() {}.type
                Gson().fromJson<ResponseData<String>>(
                    response.response.toString(),
                    mineType
                )
            }
            if (__result.isFailure) null else __result.getOrNull()
        }
        // The response is sorted into four cases. Null parsing gives Fail with response_error, and
        // status Y gives Success wrapping the raw response. Status N with non-empty data gives
        // FailAndBack with msg. Anything else gives Fail with msg, so status N with data ""
        // becomes Fail.
        viewModel.verifyResult.value = if (responseData == null) {
            ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
        } else {
            if (responseData.status == "Y") {
                ServerApiResponse.Success(response)
            } else {
                val uiText = UiText.DynamicString(responseData.msg)
                if (responseData.status == "N" && responseData.data.isNullOrEmpty().not()) {
                    ServerApiResponse.FailAndBack(uiText)
                } else {
                    ServerApiResponse.Fail(uiText)
                }
            }
        }
    }
    catch (e: Exception) {
        // Any exception from the request or the mapping ends as the same generic error as a bad
        // body.
        viewModel.verifyResult.value = ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
    }
}
