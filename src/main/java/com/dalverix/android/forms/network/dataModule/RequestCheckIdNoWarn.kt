/*
 * Packs an ID number, phone number and verification code into a parameter map, each under a key
 * matching its property name.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestCheckIdNoWarn(
        val idNo: String,

        val telNo: String,

        val verCode: String
) {

    fun toMap(): Map<String, String> = mapOf(
            "idNo" to idNo,
            "telNo" to telNo,
            "verCode" to verCode
    )

}
