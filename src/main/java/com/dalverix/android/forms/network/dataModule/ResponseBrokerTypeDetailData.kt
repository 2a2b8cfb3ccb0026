/*
 * Holds a broker-type detail record read from JSON by Gson; only the transaction id is declared
 * non-null.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * transactionId is filled from the JSON key brokerTransactionId.
 */
data class ResponseBrokerTypeDetailData (
        @SerializedName("brokerTransactionId") val transactionId: String,
        @SerializedName("companyAbbrNameC") val companyAbbrNameC: String?,
        @SerializedName("companyAbbrNameE") val companyAbbrNameE: String?,
        @SerializedName("isMulti") val isMulti: String?,
        @SerializedName("payNote") val payNote: String?
)
