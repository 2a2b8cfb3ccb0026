/*
 * Builds a two-entry request map of userId and funcCode, with funcCode defaulting to "A".
 */
package com.dalverix.android.forms.network.dataModule

data class ReqeustNotificationCount(val userId: String, val funcCode: String = "A") {

    fun toMap(): Map<String, String> =
        mapOf(
            "userId" to userId,
            "funcCode" to funcCode
        )
}
