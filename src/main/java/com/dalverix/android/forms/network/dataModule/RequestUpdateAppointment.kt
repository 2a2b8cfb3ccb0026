/*
 * Carries an appointment update and flattens it into a string-keyed map for a request.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestUpdateAppointment(
    val userId: String,
    val idNo: String,
    val tel: String,
    val name: String,
    val attDate: String,
    val hawbNo: String,
    val email: String,
    val ieType: String,
    val addr: String,
    val regId: String,
    val brokerBan: String,
    val brokerTransactionId: String
) {
    /**
     * Two keys differ from the property names, with tel sent as telNo and addr as address; all
     * twelve keys are always present.
     */
    fun toMap(): Map<String, String> = mapOf(
        "userId" to userId,
        "idNo" to idNo,
        "telNo" to tel,
        "name" to name,
        "attDate" to attDate,
        "hawbNo" to hawbNo,
        "address" to addr,
        "email" to email,
        "ieType" to ieType,
        "brokerBan" to brokerBan,
        "regId" to regId,
        "brokerTransactionId" to brokerTransactionId
    )
}
