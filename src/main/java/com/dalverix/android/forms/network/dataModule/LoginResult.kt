/*
 * Holds the reply to a login: status and msg, token and transaction ids, and the customer's
 * profile and flags; only nameC and addr may be null.
 */
package com.dalverix.android.forms.network.dataModule

data class LoginResult(
    val status: String,
    val token: String,
    val msg: String,
    val custTransactionId: String,
    val logTransactionId: String,
    val isCitizen: String,
    val custId: String,
    val idNo: String,
    val email: String,
    val name: String,
    val nameC: String?,
    val tel: String,
    val addr: String?,
    val verifyFlag: String,
    val cdcFlag: String,
    val paymentFlag: String,
    val verifyType: String
)
