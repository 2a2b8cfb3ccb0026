/*
 * Collects a token, customer identity, phone and CA type for a signing request and flattens them
 * into a map keyed by field name.
 */
package com.dalverix.android.forms.network.dataModule

data class TWIData(
        val token     : String,
        val msgFuncCode         : String,
        val deviceType: String = "A",
        val custId    : String,
        val idNo      : String,
        val nameC     : String,
        val tel       : String,
        val action    : String = "SIGN",// SIGN – 簽章
        val caType    : String,
        val platform  : String = "1"
) {
    // deviceType, action and platform are always sent with their fixed values
    fun toMap() =
            mapOf(
                    "token"         to token,
                    "msgFuncCode"               to msgFuncCode,
                    "deviceType"    to "A",
                    "custId"        to custId,
                    "idNo"          to idNo,
                    "nameC"         to nameC,
                    "tel"           to tel,
                    "action"        to "SIGN",
                    "caType"        to caType,
                    "platform"      to "1"
            )
}
