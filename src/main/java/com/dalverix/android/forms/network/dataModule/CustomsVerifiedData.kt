package com.dalverix.android.forms.network.dataModule

import ixravio.MapUtils
import ixravio.ValuePair

/**
 * Only goodsDesc and replyResult may be null; goodsDescDtl and the rest are required, and isReply
 * is text.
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
        MapUtils.mapOf(
            ValuePair("token", token),
            ValuePair("brokerBan", ""),
            ValuePair("ieType", ieType),
            ValuePair("startDate", startDate),
            ValuePair("endDate", endDate),
            ValuePair("tel", tel),
            ValuePair("custId", custId),
            ValuePair("flag", "N")
        )
}
