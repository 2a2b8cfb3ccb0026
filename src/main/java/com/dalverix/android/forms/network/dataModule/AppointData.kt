/*
 * Carries the fields of an appointment request as strings and flattens them into a map whose keys
 * match the property names.
 */
package com.dalverix.android.forms.network.dataModule

data class AppointData(
    val token: String,
    val custId: String,
    val regId: String,
    val idNo: String,
    val name: String,
    val tel: String,
    val attDate: String,
    val addr: String,
    val hawbNo: String,
    val email: String,
    val ieType: String,
    val brokerBan: String,
    val nextTimeUse: String,
    val useLastDoc: String
)
{
    /**
     * Builds a new map on each call, and mapOf keeps insertion order, so entries come out in
     * declaration order, starting with token. Empty strings are copied through unchanged.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "token" to token,
            "custId" to custId,
            "regId" to regId,
            "idNo" to idNo,
            "name" to name,
            "tel" to tel,
            "attDate" to attDate,
            "addr" to addr,
            "hawbNo" to hawbNo,
            "email" to email,
            "ieType" to ieType,
            "brokerBan" to brokerBan,
            "nextTimeUse" to nextTimeUse,
            "useLastDoc" to useLastDoc
        )
    }
}
