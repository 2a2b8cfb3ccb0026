/*
 * Builds a four-entry request map from userId and funcCode, with deviceType "A" and type "N"
 * always set.
 */
package com.dalverix.android.forms.network.dataModule

data class ReqeustNotification(val userId: String, val funcCode: String = "A") {

    fun toMap(): Map<String, String> =
        mapOf(
            "deviceType" to "A",
            "userId" to userId,
            "funcCode" to funcCode,
            "type" to "N"
        )
}
