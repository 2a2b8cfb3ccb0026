/*
 * Carries three verify-request values and flattens them into a string map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestVerifyType(
    val msgFuncCode: String,
    val idNo: String,
    val tel: String
){

    fun toMap(): Map <String, String> {
        // Key telNo holds tel; the other keys match their property names.
        return mapOf(
            "msgFuncCode" to msgFuncCode,
            "idNo" to idNo,
            "telNo" to tel
        )
    }
}
