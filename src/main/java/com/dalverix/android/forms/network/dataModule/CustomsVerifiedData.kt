/*
 * Holds the fields of a customs-verification query and turns them into a map of request fields,
 * one per key, through toMap.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * Every property is a non-null String, so each map value is a String with no null handling.
 */
data class CustomsVerifiedData(
    val token: String,
    val brokerBan: String,
    val custId: String,
    val ieType: String,
    val startDate: String,
    val endDate: String,
    val tel: String,
    val flag: String
) {
    // brokerBan is always sent empty and flag always "N"
    fun toMap(): Map<String, String> =
        mapOf(
            "token" to token,
            "brokerBan" to "",
            "ieType" to ieType,
            "startDate" to startDate,
            "endDate" to endDate,
            "tel" to tel,
            "custId" to custId,
            "flag" to "N"
        )
}
