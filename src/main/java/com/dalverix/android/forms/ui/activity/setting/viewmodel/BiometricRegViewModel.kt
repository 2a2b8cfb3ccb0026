/*
 * Runs biometric registration in three steps: a start call with request code 4, a handoff to an
 * external SDK through a shared flow, and a completion call with code 3. Each stage is published
 * to finalRegResult as Progress, Fail or Success. The UI must collect sdkRequestEvent and answer
 * through onSdkSuccess or onSdkFail, because the registration coroutine suspends on the result
 * channel until one of them delivers. refreshUserInfo is independent and reports only through
 * refreshInfoResult.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.RegStartJson
import com.dalverix.android.forms.network.dataModule.ResponseData

import kotlinx.coroutines.launch

import ixravio.ApiRequestLambda
import ixravio.AuthRepository
import ixravio.HashHelper
import ixravio.HashUtil
import ixravio.EccsRequest
import ixravio.StringIds2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BiometricRegViewModel(
    private val repository: AuthRepository = AuthRepository(),
    private val userRepository: HashHelper = HashHelper()
) : ViewModel() {

    private val _finalRegResult = MutableLiveData<ServerApiResponse>()
    val finalRegResult: LiveData<ServerApiResponse> = _finalRegResult

    private val _refreshInfoResult = MutableLiveData<ServerApiResponse>()
    val refreshInfoResult: LiveData<ServerApiResponse> = _refreshInfoResult

    // --- SDK 通訊區塊 ---
    // 1. 請求事件流：對外只提供唯讀的事件流
    private val _sdkRequestEvent = MutableSharedFlow<String>()
    /**
     * There is no replay, so a collector must already be active when startRegProcess emits;
     * otherwise the payload is dropped and the flow waits on the channel.
     */
    val sdkRequestEvent: SharedFlow<String> = _sdkRequestEvent.asSharedFlow()

    // 2. 結果通道：接收 SDK 回傳的結果
    private val sdkResultChannel = Channel<String?>()

    // SDK 錯誤回報
    fun onSdkFail(message: String) {
        // LiveData.value is set directly here, so this must run on the main thread. Sending null
        // makes a waiting startRegProcess return without overwriting this Fail; trySend only
        // succeeds if a receiver is already suspended.
        _finalRegResult.value = ServerApiResponse.Fail(UiText.DynamicString(message))
        // 通知等待中的註冊流程結束
        sdkResultChannel.trySend(null)
    }

    // ViewModel 接收 SDK 回傳資料
    fun onSdkSuccess(content: String) {
        // 將資料送入 Channel，等待註冊流程接收
        viewModelScope.launch {
            // send suspends until startRegProcess calls receive, so it runs in its own coroutine
            // because this function is not suspending.
            sdkResultChannel.send(content)
        }
    }

    //重新刷新使用者資料
    fun refreshUserInfo(token: String,params: Map<String, String>){
        viewModelScope.launch {
            try {
                _refreshInfoResult.value = ServerApiResponse.Progress

                // The response is forwarded unchanged, whether it is Success or Fail.
                val response = HashUtil.callApi(EccsRequest(token, params, 7))
                _refreshInfoResult.value = response

            } catch (_: Exception) {
                // 錯誤時只更新狀態
                _refreshInfoResult.value = ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error))
            }
        }
    }

    // 執行指紋註冊流程
    // 流程：API -> SDK -> API
    fun startRegProcess(token: String, userAgent: String, params: Map<String, String>) {
        val gson = Gson()
        // The TypeToken keeps the generic Map<String, String> type, which Gson needs to
        // deserialize the SDK result.
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        viewModelScope.launch {
            try {
                _finalRegResult.value = ServerApiResponse.Progress

                // --- Step 1: 呼叫註冊開始 API ---
                val step1Response = HashUtil.callApi(ApiRequestLambda(token, userAgent, params, 4))

                // A non-success start response is forwarded as is, and the flow stops before the
                // SDK is involved.
                if (step1Response !is ServerApiResponse.Success<*>) {
                    _finalRegResult.value = step1Response
                    return@launch
                }
                // The start payload's string form is parsed as RegStartJson. A missing
                // credentialCreateJson is sent to the SDK as an empty string.
                val signEvent = gson.fromJson(step1Response.response.toString(), RegStartJson::class.java)

                // --- Step 2: 呼叫 SDK 註冊 ---

                _sdkRequestEvent.emit(signEvent.credentialCreateJson ?: "")

                // 等待 SDK 結果 (直到從 Channel 拿到資料)
                // receive() 是一個 suspend function，會等待直到有資料進來
                val sdkResultRawString = sdkResultChannel.receive() ?: return@launch
                // The SDK result must be a JSON object with string values. A parse error throws
                // and ends at the generic failure below.
                val sdkResultMap: Map<String, String> = gson.fromJson(sdkResultRawString, mapType)

                // --- 拼裝 Step 2 參數 ---
                val step2Params = params.toMutableMap()
                // The original params are copied, with the credential added. For example, params
                // {a=1} and SDK result {"publicKeyCredentialJsonString":"X"} give {a=1,
                // publicKeyCredential=X}.
                step2Params["publicKeyCredential"] = sdkResultMap["publicKeyCredentialJsonString"] ?: ""

                // --- Step 3: 呼叫註冊完成 API ---
                val step2Response = HashUtil.callApi(ApiRequestLambda(token, userAgent, step2Params, 3))

                if (step2Response !is ServerApiResponse.Success<*>) {
                    _finalRegResult.value = step2Response
                    return@launch
                }

                // --- 檢查最後一步的結果 ---
                // 檢查業務狀態

                val s = step2Response.response.toString()
                // A parse failure becomes null instead of throwing, so it is reported through the
                // null branch.
                val data: ResponseData<String>? = try {
                    val listType = object : TypeToken<ResponseData<String>>() {}.type
                    Gson().fromJson<ResponseData<String>>(s, listType)
                } catch (_: Throwable) {
                    null
                }
                // Only status "Y" counts as success. In that case the step-1 payload, not the
                // completion payload, is published.
                if ( data == null ) {
                    // JSON 解析失敗
                    _finalRegResult.value =  ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error))
                }else if (data.status != "Y"){
                    // 狀態碼不符合
                    _finalRegResult.value = ServerApiResponse.Fail(UiText.DynamicString(data.msg))
                }else {
                    // 驗證成功
                    _finalRegResult.value = ServerApiResponse.Success(step1Response.response)
                }
            } catch (e: Exception) {
                // Any exception from the calls or parsing ends as the generic response_error
                // failure.
                _finalRegResult.value = ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error))
            }
        }
    }
}
