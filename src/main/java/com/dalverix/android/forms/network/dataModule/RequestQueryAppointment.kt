/*
 * Builds an appointment query map with eight string entries from its fields.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryAppointment(
    val brokerBan :String = "", //報關統一編號
    val ieType: String,//進出別
    val startDate: String,
    val endDate: String,
    val hawbNo: String = "",
    val processStatus:String = "A",
    val userId :String
) {
    fun toMap(): Map<String, String> {

        // userType is always EZWAY, processStatus defaults to A, and brokerBan and hawbNo default
        // to empty strings, which are still sent.
        return mapOf(
            Pair("userType", "EZWAY"),
            Pair("brokerBan",brokerBan),
            Pair("ieType",ieType),
            Pair("startDate",startDate),
            Pair("endDate",endDate),
            Pair("hawbNo",hawbNo),
            Pair("processStatus",processStatus),
            Pair("userId",userId)
        )
    }
}
