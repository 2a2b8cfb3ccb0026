/*
 * Bundles a user's appointment details and flattens them into a string map, each value under a key
 * named after its field.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestNewAppointment(
    val userId: String,
    val idNo: String,
    val telNo: String,
    val name: String,
    val address: String,
    val attDate: String,
    val hawbNo: String,
    val email: String,
    val ieType: String,
    val brokerTransactionId: String,
    val brokerBan: String
) {
    fun toMap(): Map<String, String> {
        // The map has eleven entries, one per field, in a different order from the declaration;
        // mapOf keeps this order when iterated.
        return mapOf(
            "userId" to userId,
            "idNo" to idNo,
            "brokerTransactionId" to brokerTransactionId,
            "telNo" to telNo,
            "name" to name,
            "hawbNo" to hawbNo,
            "attDate" to attDate,
            "address" to address,
            "email" to email,
            "ieType" to ieType,
            "brokerBan" to brokerBan
        )
    }
}
