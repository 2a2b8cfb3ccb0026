/*
 * Bundles a payment request and flattens it into a string-keyed map for sending.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestMppPayPayment(
    val userId: String,
    val bankCode: String,
    val bankAccount: String,
    val paymentNo: List<String>,
    val totalAmount: String
) {
    fun toMap(): Map<String, Any> {
        // paymentNo stays a List, so the map's values are typed Any.
        return mapOf(
            "userId" to userId,
            "paymentNo" to paymentNo,
            "bankCode" to bankCode,
            "bankAccount" to bankAccount,
            "totalAmount" to totalAmount
        )
    }
}
