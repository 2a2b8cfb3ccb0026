/*
 * Packs a user ID and one payment number into a two-entry string map for a request.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestPayPayment(
    val userId :String,
    val paymentNo:String,
){
    fun toMap(): Map<String, String> {

        return mapOf(
            Pair("userId", userId),
            Pair("paymentNo",paymentNo),
        )
    }
}
