/*
 * Carries a password-change request and turns it into a parameter map.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestChangePassword(
        val userId: String,

        val origPwd: String,

        val newPwd: String
) {

    /**
     * userId is sent twice, under both userId and updateId.
     */
    fun toMap(): Map<String, String> = mapOf(
            "userId" to userId,
            "updateId" to userId,
            "origPwd" to origPwd,
            "newPwd" to newPwd
    )

}
