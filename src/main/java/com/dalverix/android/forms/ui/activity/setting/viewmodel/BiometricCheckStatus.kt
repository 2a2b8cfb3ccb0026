/*
 * Sealed outcome of a biometric check: success, a TWIDVerify step, failure carrying display text,
 * or SMS verification carrying user and transaction ids.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

import com.dalverix.android.forms.model.UiText

sealed class BiometricCheckStatus {
    data object Success : BiometricCheckStatus()
    data object TWIDVerify : BiometricCheckStatus()
    data class Fail(val memo: UiText) : BiometricCheckStatus()
    data class SMSVerify(val userId: String, val transId: String) : BiometricCheckStatus()
}
