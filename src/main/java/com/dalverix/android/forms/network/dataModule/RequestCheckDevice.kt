/*
 * Builds the parameter map for a device check from user, phone and app identifiers.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestCheckDevice(
        val transactionId: String?,

        val userId: String,

        val idNo: String,

        val tel: String,

        val uuid: String,

        val appId: String
) {

    fun toMap(): Map<String, String> = mutableMapOf<String, String>().apply {
        // deviceType is always the constant A, and tel is sent under the key telNo.
        this["deviceType"] = "A"
        this["userId"] = userId
        this["idNo"] = idNo
        this["telNo"] = tel
        this["uuid"] = uuid
        this["appId"] = appId

        // transactionId is optional and is left out when null.
        if (transactionId != null) this["transactionId"] = transactionId
    }

}
