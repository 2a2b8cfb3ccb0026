/*
 * Builds the parameter map for checking a verification code tied to a user, ID number, phone and
 * device uuid.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestCheckVerifyCode(
        val transactionId: String?,

        val userId: String,

        val idNo: String,

        val tel: String,

        val uuid: String,

        val verCode: String
) {

    fun toMap(): Map<String, String> = mutableMapOf<String, String>().apply {
        this["deviceType"] = "A" //裝置類別，此參數固定填寫A
        this["userId"] = userId
        this["idNo"] = idNo
        // tel is sent under the key telNo, not under its property name.
        this["telNo"] = tel
        this["uuid"] = uuid
        this["verCode"] = verCode

        // transactionId is added only when it is non-null.
        if (transactionId != null) this["transactionId"] = transactionId
    }

}
