/*
 * Builds a request map of userId, a fixed deviceType of "A", and data as each event's own toMap
 * result, in list order.
 */
package com.dalverix.android.forms.network.dataModule

data class ReqeustAdsRecord(val userId: String, val data: List<RequestAdsEvent>) {
    fun toMap(): Map<String, Any> =
        mapOf(
            "userId" to userId,
            "deviceType" to "A",
            "data" to data.map { requestAdsEvent -> requestAdsEvent.toMap() }
        )
}
