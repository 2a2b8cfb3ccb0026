/*
 * Describes an uploaded card image and turns its five fields into a string map for sending.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestNewAppointmentUploadCardId(
    val transactionId: String,
    val docType: String,
    val nextTimeUse: String,
    val imgCnt: String,
    val imgNumber: String
) {
    /**
     * Counts such as imgCnt stay strings and are sent as given.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "transactionId" to transactionId,
            "docType" to docType,
            "nextTimeUse" to nextTimeUse,
            "imgCnt" to imgCnt,
            "imgNumber" to imgNumber
        )
    }
}
