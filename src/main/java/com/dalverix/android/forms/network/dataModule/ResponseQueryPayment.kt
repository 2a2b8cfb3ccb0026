/*
 * Carries one payment record from a query response: Gson fills it by each @SerializedName key, and
 * @Parcelize generates the Parcelable code so it can travel in a Bundle or Intent.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson does not enforce Kotlin non-null types, so a missing key such as status or trackingNo can
 * still leave null and fail only when read; amounts and dates stay text.
 */
@Parcelize
data class ResponseQueryPayment(
    @SerializedName(value = "transactionId")
    val transactionId: String,
    @SerializedName(value = "paymentMsg")
    val paymentMsg: String?,
    @SerializedName(value = "importDate")
    val importDate: String,
    @SerializedName(value = "paymentDate")
    val paymentDate: String?,
    @SerializedName(value = "hawbNo")
    val hawbNo: String?,
    @SerializedName(value = "trackingNo")
    val trackingNo: List<String>,
    @SerializedName(value = "brokerBan")
    val brokerBan: String,
    @SerializedName(value = "brokerName")
    val brokerName: String?,
    @SerializedName(value = "status")
    val status: String,
    @SerializedName(value = "paymentNo")
    val paymentNo: String,
    @SerializedName(value = "paymentMethod")
    val paymentMethod: String,
    @SerializedName(value = "multiple")
    val multiple: String,
    @SerializedName(value = "totalAmount")
    val totalAmount: String
) : Parcelable
