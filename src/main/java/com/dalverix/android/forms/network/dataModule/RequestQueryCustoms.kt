/*
 * Builds a customs query map from five fields plus two fixed entries.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryCustoms(
    val userId:String,
    val ieType : String,
    val startDate : String ,
    val endDate : String,
    val hawbNo : String){

    fun toMap(): Map<String, String> {

        // brokerBan is always sent empty, and the Status key, capitalized unlike the others,
        // always holds A.
        return mapOf(
            Pair("brokerBan", ""),
            Pair("ieType", ieType),
            Pair("startDate", startDate),
            Pair("endDate", endDate),
            Pair("userId", userId),
            Pair("hawbNo", hawbNo),
            Pair("Status", "A"),
        )
    }
}
