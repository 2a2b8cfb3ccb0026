/*
 * Carries customs affidavit answers and builds a request map whose keys depend on the answers
 * given.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestUpdateCustomsAffidavit(
    val userId: String,
    val data: List<String>,
    val reply1: String,
    val declDate: String,
    val goodsDesc: String,
    val importQry: String,
    val reply2: String,
    val reply3: String,
    val reply4: String,
    val reply5: String? = null
) {
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            "userId" to userId,
            "data" to data,
            "reply1" to reply1,
            "reply2" to reply2,
            "reply3" to reply3,
            "reply4" to reply4
        )
        // Declaration details are only sent when the first reply is "Y"
        if (reply1 == "Y") {
            // The match is case-sensitive, so "y" leaves these out; two of the keys also gain a 2
            // suffix.
            map["declDate2"] = declDate
            map["goodsDesc2"] = goodsDesc
            map["importQry"] = importQry
        }

        // reply5 is added only when non-null, since the map holds no null values.
        reply5?.also {
            map["reply5"] = it
        }

        return map
    }
}
