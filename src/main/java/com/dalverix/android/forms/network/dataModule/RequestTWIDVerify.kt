/*
 * Bundles a request's user, identity and verification fields and flattens them into a mutable
 * string map, adding a fixed deviceType entry.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestTWIDVerify(
    val transactionId: String?,
    val msgFuncCode: String,
    val userId: String,
    val idNo: String,
    val name: String,
    val tel: String,
    val verifyToken: String,
    val verifyNo: String,
    val uuid: String
) {


    fun toMap(): MutableMap<String, String> {
       val map =  mutableMapOf(
            "msgFuncCode" to msgFuncCode,
            "deviceType" to "A",
            "userId" to userId,
            "idNo" to idNo,
            "name" to name,
            "telNo" to tel,
            "verifyToken" to verifyToken,
            "verifyNo" to verifyNo,
            "uuid" to uuid
        )
        // The transactionId key is added only when the value is non-null, so a null leaves nine
        // entries with no transactionId key.
        transactionId?.let {
            map["transactionId"] = it
        }
        return map
    }
}
