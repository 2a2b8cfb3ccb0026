/*
 * Holds a duty memo number, total, duty lines and PDF details; taxPdf has no annotation, so Gson
 * matches it by field name.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTaxDetail(
    @SerializedName("dutyMemoNo") val dutyMemoNo: String,
    @SerializedName("totDutyAmt") val totDutyAmt: String,
    @SerializedName("memo") val memo: String?,
    @SerializedName("initiativeToDeclare") val initiativeToDeclare: String?,
    @SerializedName("tax") val tax: List<ResponseTaxData>?,
    val taxPdf: ResponseTaxPDF?
)
