/*
 * Groups the account-deletion inputs and turns them into a string map keyed by the same names.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * 刪除帳號請求參數組合
 */
data class RequestDeleteAccount(
    val userId: String, // 用戶ID string
    val description: String, // 刪除原因 string
    val publicKeyCredential: String, // 生物辨識交易簽章 string
    val pwd: String // 用戶密碼 string
){
    /**
     * All four values are non-null properties, so no entry is ever null despite the nullable value
     * type.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "userId" to userId,
            "description" to description,
            "publicKeyCredential" to publicKeyCredential,
            "pwd" to pwd
        )
    }
}
