/*
 * Holds seven string values and turns them through toMap into a map keyed by the same property
 * names.
 */
package com.dalverix.android.forms.network.dataModule

data class UpdateCustomsVerifiedData(
    val token: String,
    val custId: String,
    val transactionId: String,
    val status: String,
    val code: String,
    val memo: String,
    val verifyType: String
) {
    /**
     * All seven properties map one to one, in an order that differs from the constructor's.
     */
    fun toMap(): Map<String, String> = mapOf<String, String>(
        ("token" to this.token),
        ("transactionId" to this.transactionId),
        ("status" to this.status),
        ("code" to this.code),
        ("memo" to this.memo),
        ("custId" to this.custId),
        ("verifyType" to this.verifyType)
    )
}
