/*
 * Builds request parameters from a user id, always adding userType set to EZWAY.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestCheckAccount(
    val userId: String
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "userId" to userId,
            "userType" to "EZWAY"
        )
    }
}
