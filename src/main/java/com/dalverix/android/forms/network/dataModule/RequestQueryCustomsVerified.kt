/*
 * Packs userId and declType into a two-entry string map; both keys are always present.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryCustomsVerified(
    val userId:String,
    val declType:String,
    ){
    fun toMap(): Map<String, String> {

        return mapOf(
            Pair("userId", userId),
            Pair("declType", declType)
        )
    }
}
