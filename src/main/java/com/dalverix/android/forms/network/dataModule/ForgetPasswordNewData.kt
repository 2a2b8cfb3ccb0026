/*
 * Holds six strings, including newPwd and verCode; toMap puts all six into a string map.
 */
package com.dalverix.android.forms.network.dataModule

data class ForgetPasswordNewData(
    val token: String,
    val custId: String, // 代號
    val idNo: String,
    val email: String,
    val newPwd: String, // 新密碼
    val verCode: String
) {
    /**
     * Unlike ForgetPasswordCodeData, no tel or regId key appears.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "token" to token,
            "custId" to custId,
            "idNo" to idNo,
            "email" to email,
            "newPwd" to newPwd,
            "verCode" to verCode
        )
    }
}
