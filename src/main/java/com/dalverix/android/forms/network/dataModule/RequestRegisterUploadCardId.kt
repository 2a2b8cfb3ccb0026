/*
 * Carries the account and file type for a card upload and maps each one to a string key of the
 * same name.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * 註冊:上傳卡片資料
 */
data class RequestRegisterUploadCardId(
    val userId: String,     // 帳號
    val fileType: String    // 文件類型
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "userId" to userId,
            "fileType" to fileType
        )
    }
}
