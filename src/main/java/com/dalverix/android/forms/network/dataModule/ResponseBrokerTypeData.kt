/*
 * Gson-mapped broker record with two company-name strings and a list of
 * ResponseBrokerTypeDetailData entries read from the entrustee key.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseBrokerTypeData (
    @SerializedName("brokerBan") val brokerBan: String,
    @SerializedName("companyNameC") val companyNameC: String,
    @SerializedName("companyNameE") val companyNameE: String,
    @SerializedName("entrustee") val entrustee: List<ResponseBrokerTypeDetailData>
)
