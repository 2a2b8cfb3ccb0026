/*
 * Builds a request map keyed on type; brokerBan and ieType are added only when type is "D",
 * otherwise the map holds type alone.
 */
package com.dalverix.android.forms.network.dataModule

data class ReqeustContact(
    val type: String,
    val brokerBan: String = "",
    val ieType: String = ""
) {
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>("type" to type)
        if (type == "D") {
            map["brokerBan"] = brokerBan
            map["ieType"] = ieType
        }

        return map
    }
}
