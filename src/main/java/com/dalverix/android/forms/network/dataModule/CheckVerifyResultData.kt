/*
 * Bundles ten string fields and turns all of them into a single map whose keys match the property
 * names.
 */
package com.dalverix.android.forms.network.dataModule

data class CheckVerifyResultData(
    val token: String,
    val deviceType: String = "A",
    val msgFuncCode: String,
    val custId: String,
    val nameC: String,
    val idNo: String,
    val tel: String,
    val verifyToken: String,
    val verifyNo: String,
    val uuid: String
) {
    /**
     * Entries are listed in a different order than the properties, and mapOf keeps this listed
     * order when iterating; deviceType is fixed to "A" whatever the constructor received.
     */
    fun toMap(): Map<String, String> =
        mapOf(
            "token" to token,
            "msgFuncCode" to msgFuncCode,
            "deviceType" to "A",
            "custId" to custId,
            "idNo" to idNo,
            "tel" to tel,
            "uuid" to uuid,
            "nameC" to nameC,
            "verifyToken" to verifyToken,
            "verifyNo" to verifyNo
        )
}
