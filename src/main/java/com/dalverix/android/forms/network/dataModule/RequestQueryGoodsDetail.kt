/*
 * Wraps a user id and returns it as a single-entry parameter map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryGoodsDetail(
    val userId: String
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "userId" to userId
        )
    }
}
