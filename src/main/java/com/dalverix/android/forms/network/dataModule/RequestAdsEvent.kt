/*
 * Describes one ads event and turns it into a string map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestAdsEvent(
    val rowId : String,
    val adsTransactionId: String,
    val type: String,
    val logDate:String
){
    /**
     * rowId is not included, so the map has only three entries.
     */
    fun toMap(): Map<String, String> =
        mapOf(
            "adsTransactionId" to adsTransactionId,
            "type" to type,
            "logDate" to logDate
        )
}
