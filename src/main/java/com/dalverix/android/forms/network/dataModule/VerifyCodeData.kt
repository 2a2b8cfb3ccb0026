/*
 * Bundles the seven fields of a verification code request and converts them to a string map with
 * one entry per property.
 */
package com.dalverix.android.forms.network.dataModule

data class VerifyCodeData(
        val token: String,
        val deviceType: String = "A",
        val msgFuncCode: String,
        val custId: String,
        val idNo: String,
        val tel: String,
        val uuid: String
        ){
    /**
     * Entries are listed with msgFuncCode before deviceType, and mapOf keeps that order when the
     * map is iterated.
     */
    fun toMap(): Map<String,String> {
        return mapOf(
            "token" to token,
            "msgFuncCode" to msgFuncCode,
            // the request always reports the device type as "A"
            "deviceType" to "A",
            "custId" to custId,
            "idNo" to idNo,
            "tel" to tel,
            "uuid" to uuid
        )
    }
}
