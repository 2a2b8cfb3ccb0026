/*
 * Runs two server calls on the view model's scope and posts each outcome to its own buffered
 * channel, which is exposed as a flow for the screen to collect. Both calls go through callAPI. It
 * passes non-success results through unchanged and parses a success body into a ResponseData
 * wrapper. Anything other than status Y with object data becomes a failure carrying a UI text.
 * Because receiveAsFlow reads from a channel, each result is delivered once, to a single
 * collector.
 */
package com.dalverix.android.forms.ui.activity.declaration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.ResponseData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import ixravio.EmptyExtension

class DeclarationInfoViewModel : ViewModel() {
    private val repository = EmptyExtension()
    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills.
     */
    private val _result = Channel<ServerApiResponse>(Channel.BUFFERED)
    val result = _result.receiveAsFlow()
    private val _qrSignResult = Channel<ServerApiResponse>(Channel.BUFFERED)
    val qrSignResult = _qrSignResult.receiveAsFlow()

    /**
     * Failures are sent to the channel argument; doWhenSuccess decides what is sent on success.
     */
    private suspend fun callAPI(
        channel: Channel<ServerApiResponse>,
        serverApiResponse: ServerApiResponse,
        doWhenSuccess: suspend (JsonElement) -> Unit
    ) {
        try {
            when (serverApiResponse) {
                is ServerApiResponse.Success<*> -> {
                    // The body is turned back into text with toString and parsed generically. A
                    // parse exception becomes null, which leads to the generic response error.
                    val response = serverApiResponse.response.toString()
                    val responseDataT = object : TypeToken<ResponseData<JsonElement>>() {}.type
                    val responseData: ResponseData<JsonElement>? = runCatching {
                        Gson().fromJson<ResponseData<JsonElement>>(response, responseDataT)
                    }.getOrElse {
                        null
                    }
                    if (responseData == null) {
                        channel.send(
                            ServerApiResponse.Fail(
                                UiText.StringResource(R.string.response_error)
                            )
                        )
                        return
                    }

                    // Success needs status "Y" and object data. Anything else is reported as a
                    // failure on the channel.
                    if (responseData.status == "Y" && responseData.data != null && responseData.data.isJsonObject) {
                        doWhenSuccess(responseData.data)
                    }

                    // Exactly one of these two branches runs. The server message is used unless
                    // it is empty.
                    else {
                        val errorMessage =
                            if (responseData.msg.isNotEmpty()) UiText.DynamicString(responseData.msg)
                            else UiText.StringResource(R.string.response_error)
                        channel.send(ServerApiResponse.Fail(errorMessage))
                    }
                }
                else -> {
                    channel.send(serverApiResponse)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while parsing, inside doWhenSuccess or during a send lands here
            // and is reported with the generic response error.
            channel.send(ServerApiResponse.Fail(UiText.StringResource(R.string.response_error)))
        }
    }

    fun getQRSign(token: String, params: Map<String, String>) {
        viewModelScope.launch {
            callAPI(_qrSignResult, repository.getSubmitData(token, params)) { data ->
                _qrSignResult.send(ServerApiResponse.Success(data))
            }
        }
    }

    fun query(token: String, params: Map<String, String>) {
        viewModelScope.launch {
            callAPI(_result, repository.query(token, params)) { data ->
                _result.send(ServerApiResponse.Success(data))
            }
        }
    }
}
