/*
 * Like ForgetAccountData with custId added; toMap emits six entries keyed by property name.
 */
package com.dalverix.android.forms.network.dataModule

data class ForgetPasswordCodeData(
    val token: String,
    val custId: String, // 代號
    val idNo: String,
    val email: String,
    val tel: String,
    val regId: String
) {
    /**
     * mapOf keeps insertion order, matching the constructor.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "token" to token,
            "custId" to custId,
            "idNo" to idNo,
            "email" to email,
            "tel" to tel,
            "regId" to regId
        )
    }
}
