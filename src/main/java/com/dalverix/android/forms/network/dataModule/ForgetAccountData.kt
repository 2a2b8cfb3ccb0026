/*
 * Carries token, idNo, email, tel and regId; toMap copies all five into a map.
 */
package com.dalverix.android.forms.network.dataModule

data class ForgetAccountData(
    val token: String,
    val idNo: String,
    val email: String,
    val tel: String,
    val regId: String
) {
    /**
     * Each key equals its property name.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "token" to token,
            "idNo" to idNo,
            "email" to email,
            "tel" to tel,
            "regId" to regId
        )
    }
}
