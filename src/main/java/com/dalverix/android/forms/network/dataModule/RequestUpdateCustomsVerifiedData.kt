/*
 * Bundles verified customs data with device details into a request map.
 */
package com.dalverix.android.forms.network.dataModule

import android.os.Build

data class RequestUpdateCustomsVerifiedData(
    val flowTID: String? = null,
    val userId: String,
    val deviceName: String = Build.DEVICE ?: "",
    val deviceModel: String = Build.MODEL ?: "",
    val ipAddress: String = "",
    val uuid: String = "",
    val data: List<RequestCustomsVerifiedData>
) {
    fun toMap(): Map<String, Any> {
        // Device fields default to the running device's Build values and ipAddress and uuid to
        // empty strings; all of them are always sent.
        val map = mutableMapOf<String, Any>(
            "userId" to userId,
            "data" to data,
            "deviceName" to deviceName,
            "deviceModel" to deviceModel,
            "ipAddress" to ipAddress,
            "uuid" to uuid
        )
        // flowTID is left out when it is null.
        flowTID?.also { map["flowTID"] = it }
        return map
    }
}
