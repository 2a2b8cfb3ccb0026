/*
 * Holds one identity-verification log entry and flattens it into a string map of request fields.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * 身分驗證紀錄註記
 */
data class RequestRealnameLog(
    val msgFuncCode: String,
    val idNo: String,
    val name: String,
    val tel: String,
    val verifyNo: String,
    val verifyToken: String,
    val midResp: String = "",
    val costAaa: String = "1",
    val costMid: String = "1",
    val code: String,
    val msg: String
) {
    /**
     * Adds the fixed keys deviceType "A" and function "D" and sends tel under "telNo". When the
     * caller omits them, midResp is empty and both cost fields are "1".
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "msgFuncCode" to msgFuncCode,
            "deviceType" to "A",
            "function" to "D",
            "idNo" to idNo,
            "name" to name,
            "telNo" to tel,
            "verifyNo" to verifyNo,
            "verifyToken" to verifyToken,
            "midResp" to midResp,
            "costAaa" to costAaa,
            "costMid" to costMid,
            "code" to code,
            "msg" to msg
        )
    }
}
