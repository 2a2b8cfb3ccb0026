/*
 * Builds a string map for a forgotten-secret request, reusing the send type codes of
 * RequestForgetAccount.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestForgetSecret(
    val uuid: String,
    val userId: String,
    val sendType: RequestForgetAccount.SendType,
    val email: String = "",
    val tel: String = ""
) {

    fun toMap(): Map<String, String> {
        // The fixed "type" value is always "A"; an empty email or tel is omitted, and tel is keyed
        // "telNo".
        return mutableMapOf(
            "type" to "A",
            "uuid" to uuid,
            "userId" to userId,
            "sendType" to sendType.value
        ).apply {
            if (email.isNotEmpty()) {
                put("email", email)
            }

            if (tel.isNotEmpty()) {
                put("telNo", tel)
            }
        }
    }
}
