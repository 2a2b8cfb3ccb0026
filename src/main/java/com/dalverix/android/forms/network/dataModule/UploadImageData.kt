/*
 * Describes one image upload with six string fields and turns them into a map keyed by the
 * property names.
 */
package com.dalverix.android.forms.network.dataModule

data class UploadImageData (
    val token: String,
    val transactionId: String,
    val imgCnt: String,
    val imgNumber: String,
    val nextTimeUse: String,
    val docType: String

){

    /**
     * Counts such as imgCnt stay plain strings, so no number check happens here.
     */
    fun toMap(): Map<String,String> {

        return mapOf(
            "token" to token,
            "transactionId" to transactionId,
            "imgCnt" to imgCnt,
            "imgNumber" to imgNumber,
            "nextTimeUse" to nextTimeUse,
            "docType" to docType
        )
    }
}
