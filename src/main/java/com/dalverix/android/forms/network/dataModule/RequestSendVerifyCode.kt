/*
 * Holds the fields for a verification-code request and turns them into a string map for the
 * network layer.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestSendVerifyCode(
    val msgFuncCode: String,
    val userId: String,
    val idNo: String,
    val tel: String,
    val uuid: String
) {
    /**
     * Adds a fixed deviceType of "A" and sends tel under the key telNo.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "deviceType" to "A",
            "msgFuncCode" to msgFuncCode,
            "userId" to userId,
            "idNo" to idNo,
            "telNo" to tel,
            "uuid" to uuid
        )
    }
}
