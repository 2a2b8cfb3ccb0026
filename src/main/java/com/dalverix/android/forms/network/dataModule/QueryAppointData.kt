/*
 * Holds seven string query fields and flattens them with toMap into a map keyed by each property's
 * own name, so callers receive every value under a fixed key.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * Every field is non-null, so toMap never produces a null value; empty strings pass through
 * unchanged.
 */
data class QueryAppointData(
        val token: String,//TokenID
        val brokerBan: String, //營運人統編
        val ieType: String,
        val startDate: String, //預約日期(起)
        val endDate: String, //預約日期(迄)
        val hawbNo: String, //提單號碼
        val custId: String //身分證字號
) {
    /**
     * Create a [Map] from properties.
     */
    fun toMap(): Map<String, String> =
        mapOf(
                "token" to token,
                "brokerBan" to brokerBan,
                "ieType" to ieType,
                "startDate" to startDate,
                "endDate" to endDate,
                "hawbNo" to hawbNo,
                "custId" to custId
        )
}
