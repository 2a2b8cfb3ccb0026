/*
 * Bundles the fields of a verification-code request and flattens them into a string map keyed by
 * property name.
 */
package com.dalverix.android.forms.network.dataModule

data class CheckVerifyCodeData(
    val token: String,
    val deviceType: String = "A",
    val custId: String,
    val idNo: String,
    val tel: String,
    val uuid: String,
    val verCode: String
) {
    /**
     * The deviceType entry is always the literal "A", so a different deviceType passed to the
     * constructor never reaches the map.
     */
    fun toMap(): Map<String, String> =
        mapOf(
            "token" to token,
            "deviceType" to "A",
            "custId" to custId,
            "idNo" to idNo,
            "tel" to tel,
            "uuid" to uuid,
            "verCode" to verCode
        )
}
