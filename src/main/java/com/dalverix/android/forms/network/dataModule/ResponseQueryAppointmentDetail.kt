/*
 * Carries the full detail of one appointment as Gson deserializes it. It repeats every field of
 * the summary record and adds contact, language, address, broker transaction and note fields.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Only note1, note2 and note3 are declared nullable. The other properties are non-null types, yet
 * Gson can still store null in them when their key is absent, so reading them may fail at use.
 */
data class ResponseQueryAppointmentDetail(
        @SerializedName("transactionId") val transactionId: String,
        @SerializedName("idNo") val idNo: String,
        @SerializedName("telNo") val telNo: String,
        @SerializedName("name") val name: String,
        @SerializedName("attorneyDate") val attorneyDate: String,
        @SerializedName("hawbNo") val hawbNo: String,
        @SerializedName("email") val email: String,
        @SerializedName("lang") val lang: String,
        @SerializedName("ieType") val ieType: String,
        @SerializedName("brokerTransactionId") val brokerTransactionId: String,
        @SerializedName("brokerBan") val brokerBan: String,
        @SerializedName("brokerName") val brokerName: String,
        @SerializedName("processStatus") val processStatus: String,
        @SerializedName("note1") val note1: String?,
        @SerializedName("note2") val note2: String?,
        @SerializedName("note3") val note3: String?,
        @SerializedName("address") val address: String
)
