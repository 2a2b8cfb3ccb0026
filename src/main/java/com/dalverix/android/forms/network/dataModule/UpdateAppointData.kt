/*
 * Holds fifteen string values and flattens them through toMap into a string-keyed map whose keys
 * are the property names.
 */
package com.dalverix.android.forms.network.dataModule

data class UpdateAppointData(
    val token: String,
    val regId: String,
    val transactionId: String,
    val custId: String,
    val idNo: String,
    val name: String,
    val tel: String,
    val attDate: String,
    val addr: String,
    val hawbNo: String,
    val email: String,
    val ieType: String,
    val brokerBan: String,
    val nextTimeUse: String,
    val useLastDoc: String
) {
    /**
     * Each property appears exactly once, so the map always has fifteen entries. mapOf keeps this
     * listed order when iterated, so transactionId comes last here even though it is third in the
     * constructor.
     */
    fun toMap(): Map<String, String> = mapOf<String, String>(
        ("token" to this.token),
        ("custId" to this.custId),
        ("regId" to this.regId),
        ("idNo" to this.idNo),
        ("name" to this.name),
        ("tel" to this.tel),
        ("attDate" to this.attDate),
        ("addr" to this.addr),
        ("hawbNo" to this.hawbNo),
        ("email" to this.email),
        ("ieType" to this.ieType),
        ("brokerBan" to this.brokerBan),
        ("nextTimeUse" to this.nextTimeUse),
        ("useLastDoc" to this.useLastDoc),
        ("transactionId" to this.transactionId)
    )
}
