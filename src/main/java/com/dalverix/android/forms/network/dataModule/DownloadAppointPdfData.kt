/*
 * Holds token and transaction id; toMap flattens them into a string map.
 */
package com.dalverix.android.forms.network.dataModule

data class DownloadAppointPdfData(
    val token: String,
    val transactionId: String
) {
    fun toMap(): Map<String, String> {
        return mapOf("token" to token, "transactionId" to transactionId)
    }
}
