/*
 * Gson fills an order number, payment URL, QR image and QR timeout from a reply, all kept as
 * strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseJko(
    @SerializedName("orderNo")
    val orderNo: String,

    @SerializedName("paymentUrl")
    val paymentUrl: String,

    @SerializedName("qrImg")
    val qrImg: String,

    @SerializedName("qrTimeout")
    val qrTimeout: String
)
