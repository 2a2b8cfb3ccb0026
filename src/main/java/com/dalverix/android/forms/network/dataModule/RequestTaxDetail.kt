/*
 * Holds userId, mawbNo and hawbNo and turns them into a string map keyed by the same names.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestTaxDetail(
    val userId: String,
    val mawbNo: String,
    val hawbNo: String
){
    fun toMap(): Map<String, String> = mapOf(
            "userId" to userId,
            "mawbNo" to mawbNo,
            "hawbNo" to hawbNo
        )
}
