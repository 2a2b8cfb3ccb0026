/*
 * Holds four strings and turns them into a map keyed by property name.
 */
package com.dalverix.android.forms.network.dataModule

data class ConfirmAppointData(
    val token: String,
    val transactionId: String,
    val custId: String,
    val status: String
) {
    /**
     * Unlike the other toMap builders here, every entry comes straight from its property, so
     * status passes through exactly as given.
     */
    fun toMap(): Map<String, String> =
        mapOf(
            "token" to token,
            "transactionId" to transactionId,
            "custId" to custId,
            "status" to status
        )
}
