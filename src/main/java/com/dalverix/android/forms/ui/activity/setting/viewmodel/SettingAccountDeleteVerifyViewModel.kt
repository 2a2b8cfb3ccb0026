/*
 * Runs account deletion in two ways and publishes every outcome through finalLoginResult as
 * Progress, Fail or Success. startSeValidateProcess calls the delete API directly.
 * startVerifyProcess first calls the authentication start endpoint, then emits the returned public
 * key JSON on sdkRequestEvent and suspends on sdkResultChannel. onSdkSuccess resumes it with the
 * credential JSON, which is merged into the params before handleDeleteApiProcess interprets the
 * delete response.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity.DeleteAccountType
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.AuthStartJson
import com.dalverix.android.forms.network.dataModule.ResponseData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ixravio.AuthRepository
import ixravio.HashHelper

class SettingAccountDeleteVerifyViewModel(
    private val repository: AuthRepository = AuthRepository(),
    private val userRepository: HashHelper = HashHelper()
) : ViewModel() {

    /**
     * Starts false, so toggleSeVisible always finds a value to invert.
     */
    private val _seVisible = MutableLiveData<Boolean>(false)
    var seVisible: LiveData<Boolean> = _seVisible

    // 最終申請結果
    private val verifyResult = MutableLiveData<ServerApiResponse>()
    val finalLoginResult: LiveData<ServerApiResponse> = verifyResult

    /**
     * Has no replay, so a collector must already be active when the public key is emitted.
     */
    private val _sdkRequestEvent = MutableSharedFlow<String>()
    val sdkRequestEvent = _sdkRequestEvent.asSharedFlow()

    /**
     * A rendezvous channel: send in onSdkSuccess suspends until startVerifyProcess reaches
     * receive, which pairs each SDK result with one waiting verification.
     */
    private val sdkResultChannel = Channel<String>()

    fun onSdkSuccess(content: String) {
        viewModelScope.launch {
            sdkResultChannel.send(content)
        }
    }

    fun startSeValidateProcess(
        token: String,
        type: DeleteAccountType,
        params: Map<String, String>
    ) {
        viewModelScope.launch {
            try {
                // Progress is shown before the call, and any exception is replaced by the generic
                // error text.
                verifyResult.value = ServerApiResponse.Progress
                handleDeleteApiProcess(token, type, params)
            } catch (e: Exception) {
                verifyResult.value = ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
            }
        }
    }


     fun startVerifyProcess(
        token: String,
        userAgent: String,
        sdkStartData: String,
        type: DeleteAccountType,
        params: Map<String, String>
    ) {
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, String>>() {}.type

        // --- 主流程 ---
        viewModelScope.launch {
            try {
                verifyResult.value = ServerApiResponse.Progress

                // 1. 初始化payload
                val initPayload = gson.fromJson<Map<String, String>>(sdkStartData, mapType)
                // Strips only the applicationId entry, e.g. {"applicationId":"x","a":"b"} is sent
                // as {"a":"b"}.
                val requestData = initPayload - "applicationId"

                val startResult = repository.fidoAuthStart(token, userAgent, requestData)

                val startSuccess = startResult as? ServerApiResponse.Success<*>
                // Any non-Success start result is published unchanged and the flow ends without
                // contacting the SDK.
                if (startSuccess == null) {
                    verifyResult.value = startResult
                    return@launch
                }

                // 解析 server 傳來的 JSON
                val authStartJson =
                    gson.fromJson(startSuccess.response.toString(), AuthStartJson::class.java)
                val publicKeyJson = gson.toJson(authStartJson.publicKey)

                // 丟給 SDK
                _sdkRequestEvent.emit(publicKeyJson)

                // 等 SDK 回來
                val publicKeyCredentialJson = sdkResultChannel.receive()

                // 把 publicKeyCredential 合併進 params
                val newMap = gson.fromJson<Map<String, String>>(publicKeyCredentialJson, mapType)
                // Copies params so the caller's map is untouched; a credential JSON without
                // publicKeyCredential puts an empty string.
                val combined = params.toMutableMap().apply {
                    put("publicKeyCredential", newMap["publicKeyCredential"]?:"")
                }

                // 4. 呼叫刪除API
                handleDeleteApiProcess(token, type, combined)

            } catch (e: Exception) {
                verifyResult.value =
                    ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
            }
        }
    }


    private suspend fun handleDeleteApiProcess(
        authenticationId: String,
        paperType: DeleteAccountType,
        paperNumber: Map<String, String>
    ) {
        val responseData =
            userRepository.deleteAccount(authenticationId, paperType, paperNumber)

        // Non-Success repository results pass through as is; only Success bodies are parsed
        // further.
        when (responseData) {
            is ServerApiResponse.Success<*> -> {
                val json = responseData.response.toString()
                val type = object : TypeToken<ResponseData<String>>() {}.type
                // Unparseable bodies become null and map to the generic error rather than
                // throwing.
                val response: ResponseData<String>? = try {
                    Gson().fromJson<ResponseData<String>>(json, type)
                } catch (e: Throwable) {
                    null
                }

                verifyResult.value = when {
                    response == null ->
                        ServerApiResponse.Fail(
                            UiText.StringResource(R.string.response_error)
                        )

                    // Only a status of exactly "Y" counts as success; otherwise the server's msg
                    // is shown.
                    response.status != "Y" ->
                        ServerApiResponse.Fail(UiText.DynamicString(response.msg))

                    else ->
                        ServerApiResponse.Success(responseData)
                }
            }
            else -> {
                verifyResult.value = responseData
            }
        }
    }

    fun toggleSeVisible() {
        _seVisible.value = !_seVisible.value!!
    }

}
