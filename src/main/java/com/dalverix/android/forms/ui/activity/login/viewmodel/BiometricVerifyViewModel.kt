/*
 * Extends BiometricAuthViewModel with a coroutine launcher for verifyBiometric, a five-argument
 * verify overload that fills in one fixed argument, and a boolean flag observed through seVisible
 * and flipped by toggleSeVisible.
 */
package com.dalverix.android.forms.ui.activity.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ixravio.AuthRepository
import ixravio.HashHelper
import ixravio.verifyBiometric

class BiometricVerifyViewModel(
    repository: AuthRepository = AuthRepository(),
    val userRepository: HashHelper = HashHelper()
) : BiometricAuthViewModel(repository) {

    private val _seVisible = MutableLiveData<Boolean>(false)
    var seVisible: LiveData<Boolean> = _seVisible

    fun startSeValidateProcess(token: String, params: Map<String, String>) {
        // Launched in viewModelScope, so the coroutine is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            verifyBiometric(this@BiometricVerifyViewModel, token, params)
        }
    }

    fun startVerifyProcess(
        token: String, userAgent: String, uuid: String,
        seeToken2: String? = null, sdkStartData: String
    ) {
        startVerifyProcess(token, userAgent, uuid, "B", seeToken2, sdkStartData)
    }

    fun toggleSeVisible() {
        // _seVisible starts as false and this class only ever stores its negation, so the value
        // read here is non-null.
        val value = _seVisible.value!!
        _seVisible.value = !value
    }
}
