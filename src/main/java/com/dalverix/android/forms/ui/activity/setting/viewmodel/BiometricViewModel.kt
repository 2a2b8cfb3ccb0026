/*
 * Keeps three biometric switches, typed "R", "L" and "P", in step with the server, and separately
 * runs a biometric check whose outcome goes out as one-shot events. Each on...Changed call sets
 * its switch LiveData at once and stores a setting in that type's state flow. The collectors
 * started in init pass the setting to updateSettingProcess, which sends it only when it differs
 * from the last confirmed status. On success the confirmed status moves and the newest flow value
 * is resent; on failure the switch LiveData rolls back. The confirmed statuses start false, so
 * updateBio... must seed them before toggles are compared.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.R
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.network.dataModule.ResponseData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixravio.AuthRepository

/**
 * The repository defaults to a fresh AuthRepository, so a caller or test can pass its own.
 */
class BiometricViewModel(
    private val repository: AuthRepository = AuthRepository()
) : ViewModel() {

    private val _finalResult = MutableLiveData<ServerApiResponse>()
    val finalResult: LiveData<ServerApiResponse> = _finalResult

    private val _updateSettingResult = MutableLiveData<ServerApiResponse>()
    val updateSettingResult: LiveData<ServerApiResponse> = _updateSettingResult

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val _requestEvent = MutableSharedFlow<BiometricCheckStatus>()
    val requestEvent: SharedFlow<BiometricCheckStatus> = _requestEvent.asSharedFlow()

    /**
     * Holds the latest setting requested for this type, which may not yet be confirmed; null until
     * the first toggle, and the collector skips null.
     */
    private val loginStateFlow = MutableStateFlow<ApiTVFidoSetting?>(null)
    private val _bioLogin = MutableLiveData<Boolean>()
    val bioLogin: LiveData<Boolean> = _bioLogin

    private val authStateFlow = MutableStateFlow<ApiTVFidoSetting?>(null)
    private val _bioAuth = MutableLiveData<Boolean>()
    val bioAuth: LiveData<Boolean> = _bioAuth

    private val payStateFlow = MutableStateFlow<ApiTVFidoSetting?>(null)
    private val _bioPay = MutableLiveData<Boolean>()
    val bioPay: LiveData<Boolean> = _bioPay

    /**
     * The last statuses the server accepted, or that updateBio... set; they are the baseline for
     * change checks and the target of rollbacks.
     */
    private var lastBioAuthStatus: Boolean = false
    private var lastBioLoginStatus: Boolean = false
    private var lastBioPayStatus: Boolean = false

    init {
        observeSwitchChanges()
    }

    //檢查開關狀態
    private fun checkSwitchStatus(switchData: ApiTVFidoSetting): Boolean? {
        // Returns true when the requested status differs from the confirmed one, and null for an
        // unknown type. For example, confirmed false with status "Y" gives true; a missing status
        // counts as not "Y".
        return when (switchData.params["type"]) {
            "R" -> lastBioAuthStatus != (switchData.params["status"] == "Y")
            "L" -> lastBioLoginStatus != (switchData.params["status"] == "Y")
            "P" -> lastBioPayStatus != (switchData.params["status"] == "Y")
            else -> null
        }
    }

    //監控開關狀態
    private fun observeSwitchChanges() {
        // Each collector only hands off, because updateSettingProcess launches its own coroutine
        // and returns. Requests for different types, or for one type, can therefore be in flight
        // together.
        authStateFlow.onEach { switchData ->
            switchData?.let {
                updateSettingProcess(it)
            }
        }.launchIn(viewModelScope)

        payStateFlow.onEach { switchData ->
            switchData?.let {
                updateSettingProcess(it)
            }
        }.launchIn(viewModelScope)

        loginStateFlow.onEach { switchData ->
            switchData?.let {
                updateSettingProcess(it)
            }
        }.launchIn(viewModelScope)
    }

    //更新狀態失敗時，還原目前開關
    private fun rollbackSwitch(switchData: ApiTVFidoSetting) {
        // postValue delivers on the main thread later, so observers see the restored value
        // asynchronously; an unknown type changes nothing.
        when (switchData.params["type"]) {
            "R" -> _bioAuth.postValue(lastBioAuthStatus)
            "L" -> _bioLogin.postValue(lastBioLoginStatus)
            "P" -> _bioPay.postValue(lastBioPayStatus)
        }
    }

    //更新目前生物辨識開關狀態
    private fun updateLastSwitchStatus(switchData: ApiTVFidoSetting) {
        // Called only after the server reports status "Y", so the baseline moves only on confirmed
        // changes.
        when (switchData.params["type"]) {
            "R" -> lastBioAuthStatus = switchData.params["status"] == "Y"
            "L" -> lastBioLoginStatus = switchData.params["status"] == "Y"
            "P" -> lastBioPayStatus = switchData.params["status"] == "Y"
        }
    }

    //確認後再送出最新的開關狀態
    private fun resendLatestSwitch(switchData: ApiTVFidoSetting) {
        // Picks up a toggle made while a request was pending. Example: confirmed false, "Y" sent,
        // user switches back to "N"; success makes confirmed true, this reads "N", which differs,
        // so "N" is sent. If the latest equals the new baseline, updateSettingProcess stops.
        val latest = when (switchData.params["type"]) {
            "R" -> authStateFlow.value
            "L" -> loginStateFlow.value
            "P" -> payStateFlow.value
            else -> null
        } ?: return
        updateSettingProcess(latest)
    }

    //更新生物辯識開關狀態
    private fun updateSettingProcess(setting: ApiTVFidoSetting) {
        // Both an unknown type (null) and an unchanged status (false) end here without a request.
        val isChanged = checkSwitchStatus(setting) ?: return
        if (!isChanged) { return }

        viewModelScope.launch {
            try {
                _updateSettingResult.value = ServerApiResponse.Progress
                // The raw params map from the toggle is sent unchanged, including type, userId,
                // status and timestamp.
                val result = repository.updateBioSetting(setting.token, setting.params)
                _updateSettingResult.value = when (result) {
                    is ServerApiResponse.Success<*> -> {
                        // The success payload is re-read as JSON through its toString; a parse
                        // failure gives null and is treated like a bad response.
                        val res: ResponseData<String>? = result.response.toString().let { rawJson ->
                            runCatching {
                                Gson().fromJson<ResponseData<String>>(rawJson, object : TypeToken<ResponseData<String>>() {}.type)
                            }.getOrNull()
                        }
                        when {
                            res == null -> {
                                rollbackSwitch(setting)
                                ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
                            }
                            res.status == "Y" -> {
                                updateLastSwitchStatus(setting)
                                ServerApiResponse.Success(setting)
                            }
                            else -> {
                                rollbackSwitch(setting)
                                ServerApiResponse.Fail(UiText.DynamicString(res.msg))
                            }
                        }
                    }
                    else -> {
                        rollbackSwitch(setting)
                        result
                    }
                }
                // Resending only after success matters, since only success moves the baseline that
                // resendLatestSwitch compares against.
                if (_updateSettingResult.value is ServerApiResponse.Success<*>) {
                    resendLatestSwitch(setting)
                }
            } catch (e: Exception) {
                //更新狀態資訊失敗 Restore switch
                rollbackSwitch(setting)
                // Any exception, including one from the repository call, leaves the switch
                // restored and reports the generic response error.
                _updateSettingResult.value = ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
            }
        }
    }

    /**
     * The switch updates before the server answers; it is rolled back only if the request fails.
     * The timestamp is the current epoch milliseconds as a string.
     */
    fun onAuthChanged(token: String, userId: String, isChecked: Boolean) {
        _bioAuth.value = isChecked
        val currentTime = System.currentTimeMillis().toString()
        val data = ApiTVFidoSetting(token, mapOf("type" to "R", "userId" to userId, "status" to if (isChecked) "Y" else "N", "timestamp" to currentTime))
        authStateFlow.value = data
    }

    /**
     * Same flow as onAuthChanged, with type "L" and the login switch and flow.
     */
    fun onLoginChanged(token: String, userId: String, isChecked: Boolean) {
        _bioLogin.value = isChecked
        val currentTime = System.currentTimeMillis().toString()
        val data = ApiTVFidoSetting(token, mapOf("type" to "L", "userId" to userId, "status" to if (isChecked) "Y" else "N", "timestamp" to currentTime))
        loginStateFlow.value = data
    }

    /**
     * Same flow as onAuthChanged, with type "P" and the pay switch and flow.
     */
    fun onPayChanged(token: String, userId: String, isChecked: Boolean) {
        _bioPay.value = isChecked
        val currentTime = System.currentTimeMillis().toString()
        val data = ApiTVFidoSetting(token, mapOf("type" to "P", "userId" to userId, "status" to if (isChecked) "Y" else "N", "timestamp" to currentTime))
        payStateFlow.value = data
    }

    /**
     * Only Progress, errors and unexpected statuses go to finalResult. On "Y", "C", "W" or "N" the
     * result is sent through requestEvent and finalResult stays at Progress.
     */
    fun startCheckProcess(token: String, params: Map<String, String>) {
        viewModelScope.launch {
            try {
                _finalResult.value = ServerApiResponse.Progress
                val result = repository.checkBioSetting(token, params)
                when (result) {
                    is ServerApiResponse.Success<*> -> {
                        // The body is parsed once with untyped data just to read status and msg;
                        // the "W" branch parses it again with typed data.
                        result.response.toString().let { rawJson ->
                            val res: ResponseData<Any>? = rawJson.let { rawJson ->
                                runCatching {
                                    Gson().fromJson<ResponseData<Any>>(rawJson, object : TypeToken<ResponseData<Any>>() {}.type)
                                }.getOrNull()
                            }
                            if (res == null) {
                                // return@launch ends the coroutine, so no event is emitted for an
                                // unparsable body.
                                _finalResult.value = ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
                                return@launch
                            }
                            //依回傳狀態發送對應事件：Y 已完成，C 晶片驗證，W 簡訊驗證，N 失敗，其他顯示伺服器訊息
                            when {
                                res.status == "Y" -> {
                                    _requestEvent.emit(BiometricCheckStatus.Success)
                                }
                                res.status == "C" -> {
                                    _requestEvent.emit(BiometricCheckStatus.TWIDVerify)
                                }
                                res.status == "W" -> {
                                    val map: Map<String, String>? = rawJson.let { rawJson ->
                                        runCatching {
                                            // Re-parses the same JSON with data typed as a string
                                            // map to pull out the SMS fields.
                                            Gson().fromJson<ResponseData<Map<String, String>>>(rawJson, object : TypeToken<ResponseData<Map<String, String>>>() {}.type).data
                                        }.getOrNull()
                                    }
                                    // A missing map or key becomes an empty string, so SMSVerify
                                    // is still emitted.
                                    val userId = map?.get("userId") ?: ""
                                    val vercodeTransactionId = map?.get("vercodeTransactionId") ?: ""
                                    _requestEvent.emit(BiometricCheckStatus.SMSVerify(userId, vercodeTransactionId))
                                }
                                res.status == "N" -> {
                                    _requestEvent.emit(BiometricCheckStatus.Fail(UiText.StringResource(R.string.setting_biometric_n_message)))
                                }
                                else -> {
                                    _finalResult.value = ServerApiResponse.Fail(UiText.DynamicString(res.msg))
                                }
                            }
                        }
                    }
                    else -> {
                        // Non-success results such as Fail pass through to finalResult unchanged.
                        _finalResult.value = result
                    }
                }
            } catch (e: Exception) {
                _finalResult.value = ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
            }
        }
    }

    /**
     * Sets baseline and switch together and sends nothing, so later toggles are compared with this
     * value. The login and pay versions below work the same way.
     */
    fun updateBioAuth(status: Boolean) {
        lastBioAuthStatus = status
        _bioAuth.value = status
    }

    fun updateBioLogin(status: Boolean) {
        lastBioLoginStatus = status
        _bioLogin.value = status
    }

    fun updateBioPay(status: Boolean) {
        lastBioPayStatus = status
        _bioPay.value = status
    }
}
