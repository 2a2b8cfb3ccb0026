/*
 * Builds a login map from the three fields plus a userType key with one fixed value.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestLogin(
    val userId: String,
    val userPwd: String,
    val regId: String
) {

    fun toMap(): Map<String, String> {
        return mapOf(
            "regId" to regId,
            "userId" to userId,
            "userPwd" to userPwd,
            "userType" to "EZWAY"
        )
    }
}
