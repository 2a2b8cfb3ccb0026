/*
 * Runs a two-step FIDO authentication and reports each outcome through the view model's
 * verifyResult. The start request's public key is sent to the SDK through _sdkRequestEvent, and
 * the function suspends on sdkResultChannel until the SDK replies. The reply's credential is
 * merged into the original payload for the finish request. The finish response's status is then
 * mapped to a ServerApiResponse.
 */
package ixravio

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.AuthStartJson
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricAuthViewModel
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException

suspend fun biometricVerifyCoroutine(
    viewModel: BiometricAuthViewModel,
    gson: Gson,
    payloadJson: String,
    responseType: Type,
    serverUrl: String,
    accessToken: String,
    credentialType: String,
    deviceName: String,
    transactionId: String?
) {
    try {
        // Progress is published first, and every exit except cancellation later replaces it with a
        // final value.
        viewModel.verifyResult.value = ServerApiResponse.Progress
        val params: Map<String, Any> = gson.fromJson(payloadJson, responseType)
        // A missing userId becomes "", while a non-string userId throws a cast error that ends in
        // the generic error.
        val andId = params["userId"] as String? ?: ""

        // Step 1: start request without the application id
        val startParams = params - "applicationId"
        when(val startResult = viewModel.repository.fidoAuthStart(serverUrl, accessToken, startParams)) {
            is ServerApiResponse.Success<*> -> {
                // Step 2: hand the public key to the SDK and wait for its result
                val startResponseJson = gson.fromJson(startResult.response.toString(), AuthStartJson::class.java)

                // The event must be emitted before receive, because receive suspends until the SDK
                // sends its result.
                viewModel._sdkRequestEvent.emit(gson.toJson(startResponseJson.publicKey))
                val removeMap = viewModel.sdkResultChannel.receive()
                val parsed: Map<String, Any> = gson.fromJson(removeMap, responseType)

                // Built from the full params, so applicationId, which the start call omitted, is
                // sent here. When transactionId is null, any transactionId already in the payload
                // is kept.
                val finishParams = params.toMutableMap().apply {
                    // A missing or null credential is sent as an empty string rather than failing.
                    this["publicKeyCredential"] = parsed["publicKeyCredential"] as String? ?: ""
                    this["type"] = credentialType
                    this["deviceName"] = deviceName
                    if (transactionId != null) this["transactionId"] = transactionId
                }
                val resultResp = viewModel.repository.fidoAuthFinish(serverUrl, accessToken, finishParams)
                when(resultResp) {
                    is ServerApiResponse.Success<*> -> {
                        // 狀態為 T, O, S, Y
                        val apiResult: ResponseData<JsonElement>? = runCatching {
                            Gson().fromJson<ResponseData<JsonElement>>(
                                resultResp.response.toString(),
                                object : TypeToken<ResponseData<JsonElement>>() {}.type
                            )
                        }.getOrNull()

                        // Order matters. For example, status "S" with data that is not a JSON
                        // object skips the SessionExpired branch and becomes Fail with the server
                        // message through the status != "Y" branch.
                        val result = when {
                            apiResult == null -> {
                                // Could not parse: try once more to get a message
                                val fallback: ResponseData<JsonElement>? = runCatching {
                                    Gson().fromJson<ResponseData<JsonElement>>(
                                        resultResp.response.toString(),
                                        object : TypeToken<ResponseData<JsonElement>>() {}.type
                                    )
                                }.getOrNull()
                                if (fallback != null && fallback.msg.length > 0) {
                                    ServerApiResponse.Fail(UiText.DynamicString(fallback.msg))
                                } else {
                                    ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
                                }
                            }
                            apiResult.status == "T" -> ServerApiResponse.RefreshToken()
                            // The token text is passed only when data is a JSON string primitive;
                            // a number, object or missing data gives null.
                            apiResult.status == "O" -> ServerApiResponse.RefreshToken(
                                (apiResult.data as? JsonPrimitive)?.takeIf { it.isString }?.asString
                            )
                            apiResult.status == "S" && apiResult.data?.isJsonObject == true -> {
                                ServerApiResponse.SessionExpired(
                                    andId,
                                    apiResult.data.asJsonObject.getStringOrEmpty("flowTID"),
                                    UiText.DynamicString(apiResult.msg)
                                )
                            }
                            apiResult.status != "Y" -> ServerApiResponse.Fail(UiText.DynamicString(apiResult.msg))
                            else -> {
                                // The data is re-serialized to a JSON string; absent data
                                // serializes as "null".
                                ServerApiResponse.Success(gson.toJson(apiResult.data))
                            }
                        }
                        viewModel.verifyResult.value = result
                    }
                    else -> viewModel.verifyResult.value = resultResp
                }
            }
            else -> viewModel.verifyResult.value = startResult
        }
    } catch (e: CancellationException) {
        // This catch must come before the Exception catch because CancellationException is an
        // Exception. Rethrowing lets coroutine cancellation propagate instead of becoming a Fail
        // result.
        throw e
    } catch (e: Exception) {
        // Any other exception, such as a failed parse or cast, ends in the generic error.
        viewModel.verifyResult.value = ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
    }
}
