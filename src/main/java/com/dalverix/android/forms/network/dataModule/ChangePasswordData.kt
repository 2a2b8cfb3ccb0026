/*
 * Collects token, custId, idNo and three password strings, and flattens them into a string map.
 */
package com.dalverix.android.forms.network.dataModule

data class ChangePasswordData(
    val token: String,
    val custId: String,
    val idNo: String,
    val origPwd: String,
    val newPwd: String,
    val dnPwd: String
) {
    /**
     * Each key equals its property name, and all six values are non-null.
     */
    fun toMap(): Map<String, String> = mapOf(
        "token" to token,
        "custId" to custId,
        "idNo" to idNo,
        "origPwd" to origPwd,
        "newPwd" to newPwd,
        "dnPwd" to dnPwd
    )
}
