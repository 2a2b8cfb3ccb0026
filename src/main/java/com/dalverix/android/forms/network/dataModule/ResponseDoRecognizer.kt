/*
 * Carries the fields Gson reads from a recognizer response, such as name, idNo, barcode and dates;
 * every property is nullable, so callers check each before use.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseDoRecognizer(
    @SerializedName("name") val name: String?,
    @SerializedName("idNo") val idNo: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("seqNo") val seqNo: String?,
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("expiryDate") val expiryDate: String?
)
