/*
 * Pairs an account with a regId and maps both to string keys of the same name.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestSendMessage(
    val userId: String,
    val regId: String
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "regId" to regId,
            "userId" to userId
        )
    }
}
