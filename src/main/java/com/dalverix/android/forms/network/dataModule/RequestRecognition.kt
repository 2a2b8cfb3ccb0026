/*
 * Describes one card-recognition request and flattens it into a string map of form fields.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * 辨識卡片
 */
data class RequestRecognition(
    val uuid: String,
    val cardType: String,
    val msgFuncCode: String,
    val userId: String,
    val idNo: String,
    val tel: String,
    val detectMode: String,
    val cardside: String,
    val imageType: String
) {
    /**
     * Adds a constant deviceType "A" that the constructor does not take, and sends tel under
     * "telNo". Every other key matches its property name.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "deviceType" to "A",
            "uuid" to uuid,
            "cardType" to cardType,
            "msgFuncCode" to msgFuncCode,
            "userId" to userId,
            "idNo" to idNo,
            "telNo" to tel,
            "detectMode" to detectMode,
            "cardside" to cardside,
            "imageType" to imageType
        )
    }
}
