/*
 * Carries an error code and message with an ID and phone number, turned into a string map for
 * sending.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestTWIDErrMsg(
    val idNo: String,
    val tel: String,
    val errorCode: String,
    val errorMsg: String
) {
    /**
     * tel is sent under the key telNo.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "idNo" to idNo,
            "telNo" to tel,
            "errorCode" to errorCode,
            "errorMsg" to errorMsg
        )
    }
}
