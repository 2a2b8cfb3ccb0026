/*
 * Carries one appointment summary that Gson deserializes, with each property bound to the JSON key
 * named in its SerializedName.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are non-null types, but Gson sets fields reflectively, so a missing key can
 * still leave null in them.
 */
data class ResponseQueryAppointment(
        @SerializedName("transactionId") val transactionId: String,
        @SerializedName("attorneyDate") val attorneyDate: String,
        @SerializedName("idNo") val idNo: String,
        @SerializedName("hawbNo") val hawbNo: String,
        @SerializedName("ieType") val ieType: String,
        @SerializedName("brokerBan") val brokerBan: String,
        @SerializedName("brokerName") val brokerName: String,
        @SerializedName("processStatus") val processStatus: String
)
