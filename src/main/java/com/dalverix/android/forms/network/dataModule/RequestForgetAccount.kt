/*
 * Builds a string map for a forgotten-account request.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestForgetAccount(
    val idNo: String,
    val sendType: SendType,
    val email: String = "",
    val tel: String = ""
) {


    enum class SendType(val value: String) {
        Email("1"),
        SMS("2")
    }

    fun toMap(): Map<String, String> {
        return mutableMapOf("idNo" to idNo, "sendType" to sendType.value).apply {
            // An empty email or tel is left out, so the map may hold both, one or neither of them;
            // tel is sent under the key "telNo".
            if (email.isNotEmpty()) {
                put("email", email)
            }

            if (tel.isNotEmpty()) {
                put("telNo", tel)
            }
        }
    }
}
