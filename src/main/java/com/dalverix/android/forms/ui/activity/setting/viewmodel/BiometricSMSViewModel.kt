/*
 * Sends one request built from the token and params and reports its progress and result through a
 * single LiveData. startSmsVerifyProcess runs in viewModelScope: it posts Progress, awaits
 * HashUtil.callApi, and parses any Success payload with Gson into
 * ResponseData<ResponseVerifySuccessData> before turning it into Fail or Success; any other result
 * is passed on unchanged.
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
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData
import kotlinx.coroutines.launch
import ixravio.AuthRepository
import ixravio.EccsRequest
import ixravio.HashUtil
import ixravio.StringIds2

class BiometricSMSViewModel(
    private val repository: AuthRepository = AuthRepository()
) : ViewModel() {

    /**
     * Written only from the coroutine in startSmsVerifyProcess, while observers read it through
     * finalResult.
     */
    private val _finalResult = MutableLiveData<ServerApiResponse>()
    val finalResult: LiveData<ServerApiResponse> = _finalResult


    fun startSmsVerifyProcess(token: String, params: Map<String, String>) {
        viewModelScope.launch {
            try {
                _finalResult.value = ServerApiResponse.Progress

                val result1 = HashUtil.callApi(EccsRequest(token, params, 1))

                if (result1 is ServerApiResponse.Success<*>) {
                    // The payload is parsed from its toString() form, so it must print as the JSON
                    // text itself.
                    val responseString = result1.response.toString()
                    // Any parse error, such as malformed JSON, becomes null and falls into the
                    // generic error branch below.
                    val responseData = try {
                        val gson = Gson()
                        // An anonymous TypeToken subclass keeps the nested generic argument, which
                        // a plain class literal would lose to erasure.
                        val typeToken = object : TypeToken<ResponseData<ResponseVerifySuccessData>>() {}
                        gson.fromJson<ResponseData<ResponseVerifySuccessData>>(responseString, typeToken.type)
                    } catch (e: Throwable) {
                        null
                    }
                    if (responseData == null) {
                        _finalResult.value = ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error))
                    } else if (responseData.status != "Y") {
                        _finalResult.value = ServerApiResponse.Fail(UiText.DynamicString(responseData.msg))
                    } else {
                        // The Success value is null when data or its appId is missing.
                        _finalResult.value = ServerApiResponse.Success(responseData.data?.appId)
                    }
                } else {
                    // Results that are not Success, such as Fail, reach observers unchanged.
                    _finalResult.value = result1
                }
            } catch (e: Exception) {
                _finalResult.value = ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error))
            }
        }
    }
}
