/*
 * Gson maps one notification record onto fourteen string fields, each bound to its JSON key by
 * SerializedName.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

/**
 * Only origTransactionId, funcCode and url are nullable; isRead, processDate and processTime stay
 * plain strings, so any caller needing a flag, date or time must parse them itself.
 */
data class ResponseNotification(
    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("origTransactionId")
    val origTransactionId: String?,

    @SerializedName("funcCode")
    val funcCode: String?,

    @SerializedName("type")
    val type: String,

    @SerializedName("hawbNo")
    val hawbNo: String,

    @SerializedName("telNo")
    val telNo: String,

    @SerializedName("idNo")
    val idNo: String,

    @SerializedName("responseResult")
    val responseResult: String,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("context")
    val context: String,

    @SerializedName("isRead")
    val isRead: String,

    @SerializedName("url")
    val url: String?,

    @SerializedName("processDate")
    val processDate: String,

    @SerializedName("processTime")
    val processTime: String
)
