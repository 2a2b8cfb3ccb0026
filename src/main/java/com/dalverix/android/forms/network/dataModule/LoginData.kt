/*
 * Holds login credentials, and toMap returns all four as a map keyed by each property's own name.
 */
package com.dalverix.android.forms.network.dataModule

data class LoginData(
    val token:String,
    val custId: String,
    val custPwd:String,
    val regId:String
)
{
    //轉換成Map格式
    fun toMap(): Map<String, String> =  mapOf(
        Pair("token", token),
        Pair("regId",regId),
        Pair("custId", custId),
        Pair("custPwd", custPwd)
    )
}
