/*
 * Gson-mapped broker details; all three properties are nullable, so readers must handle missing
 * values.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseBrokerData (
    @SerializedName("brokerBan") val brokerBan: String?,
    @SerializedName("brokerName") val brokerName: String?,
    @SerializedName("brokerTelNo") val brokerTelNo: String?
)
