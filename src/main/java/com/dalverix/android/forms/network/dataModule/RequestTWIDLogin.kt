/*
 * Builds the string map for a login request, adding fixed device, action and platform values and
 * choosing caType.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestTWIDLogin(
    val msgFuncCode: String,
    val verifyType: String = "",
    val uuid: String,
    val userId: String,
    val idNo: String,
    val name: String,
    val tel: String
) {
    fun toMap(): Map<String, String> {
        val map = mutableMapOf(
            "msgFuncCode" to msgFuncCode,
            "deviceType" to "A",
            "uuid" to uuid,
            "userId" to userId,
            "idNo" to idNo,
            "name" to name,
            "telNo" to tel,
            "action" to "SIGN",
            "platform" to "1"
        )
        // Function code "3" always gets caType "9", whatever verifyType holds.
        if (msgFuncCode == "3") {
            map["caType"] = "9"
        }
        else {
            // For other codes, "C" gives "8" and "D" gives "9"; any other value, including the
            // default empty string, leaves caType out.
            when(verifyType) {
                "C" -> map["caType"] = "8"
                "D" -> map["caType"] = "9"
            }
        }
        return map
    }
}
