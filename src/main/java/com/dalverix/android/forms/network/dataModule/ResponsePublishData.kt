/*
 * Published content record from JSON; transactionId and context are non-null types, while version,
 * subject, validSDate and url are nullable.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponsePublishData(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("version") val version: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("validSDate") val validSDate: String?,
    @SerializedName("context") val context: String,
    @SerializedName("url") val url: String?
)
