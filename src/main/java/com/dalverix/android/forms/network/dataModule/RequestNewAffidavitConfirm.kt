/*
 * Turns a user's confirmation status into a string map for sending.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestNewAffidavitConfirm(
    val userId: String,
    val status: String
) {
    /**
     * Adds a fixed userType of EZWAY.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "userId" to userId,
            "status" to status,
            "userType" to "EZWAY"
        )
    }
}
