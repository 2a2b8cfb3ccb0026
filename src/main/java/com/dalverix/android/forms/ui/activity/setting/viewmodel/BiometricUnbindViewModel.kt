/*
 * Runs one request in viewModelScope and reports Progress, then the outcome, through finalResult.
 * The callback-based ApiRequestLambda is bridged into the coroutine with
 * suspendCancellableCoroutine by handing its continuation to ApiCallback4. A Success is wrapped
 * again around the same response, and any other result is forwarded as is.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ixravio.ApiCallback4
import ixravio.ApiRequestLambda
import ixravio.AuthRepository
import ixravio.StringIds2

class BiometricUnbindViewModel(
    private val repository: AuthRepository = AuthRepository()
) : ViewModel() {

    private val _finalResult = MutableLiveData<ServerApiResponse>()
    val finalResult: LiveData<ServerApiResponse> = _finalResult


    fun startUnbindProcess(token: String, userAgent: String, params: Map<String, String>) {
        viewModelScope.launch {
            try {
                _finalResult.value = ServerApiResponse.Progress

                // Suspends until ApiCallback4 resumes the continuation; if it never does, the
                // coroutine waits until viewModelScope is cancelled.
                val result1 = suspendCancellableCoroutine<ServerApiResponse> { continuation: kotlinx.coroutines.CancellableContinuation<ServerApiResponse> ->
                    ApiRequestLambda(token, userAgent, params, 2)
                        .invoke(ApiCallback4(continuation))
                }

                if (result1 is ServerApiResponse.Success<*>) {
                    // Posts a new Success holding the same response object, not result1 itself.
                    _finalResult.value = ServerApiResponse.Success(result1.response)
                } else {
                    _finalResult.value = result1
                }
            } catch (e: Exception) {
                // Any exception thrown while the request is built or awaited becomes the generic
                // response_error message.
                _finalResult.value = ServerApiResponse.Fail(UiText.StringResource(StringIds2.response_error))
            }
        }
    }
}
