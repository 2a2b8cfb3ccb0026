/*
 * Wraps the JSON array paymentResult as a list of ResponsePaymentResult entries.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponsePaymentResultObj(@SerializedName("paymentResult") val result: List<ResponsePaymentResult>)
