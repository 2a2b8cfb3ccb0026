/*
 * Bundles a password-reset request and converts it to a string map keyed by property names.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * vercodeTransactionId          動態驗證碼交易編號
 *
 * newPwd                        新密碼
 */
data class RequestResetSecret(
    val userId: String,
    val vercodeTransactionId: String,
    val verCode: String,
    val newPwd: String
) {
    /**
     * The keys come out in insertion order, which differs from constructor order and matters only
     * when callers iterate the map.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "userId" to userId,
            "vercodeTransactionId" to vercodeTransactionId,
            "newPwd" to newPwd,
            "verCode" to verCode
        )
    }
}
