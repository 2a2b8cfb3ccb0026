/*
 * Maps a user id and a transaction id to a two-key string map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestJkoResult(
    val userId: String,
    val transactionId: String
) {

    fun toMap(): Map<String, String> {
        return mapOf(
            "userId" to userId,
            "transactionId" to transactionId
        )
    }
}
