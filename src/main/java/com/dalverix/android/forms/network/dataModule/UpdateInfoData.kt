/*
 * Holds the twelve string fields of a customer info update as one immutable value, and flattens
 * them into a string map whose keys match the property names.
 */
package com.dalverix.android.forms.network.dataModule

data class UpdateInfoData(
    val token: String,
    val isCitizen: String,
    val custId: String,
    val idNo: String,
    val email: String,
    val name: String,
    val nameE: String,
    val tel: String,
    val addr: String,
    val regId: String,
    val verifyFlag: String,
    val verifyType: String
){
    /**
     * Every field goes into the map even when it is an empty string, and mapOf keeps the listed
     * order when the map is iterated.
     */
    fun toMap(): Map<String,String> {
       return mapOf(
                "token" to token,
                "isCitizen" to isCitizen,
                "custId" to custId,
                "idNo" to idNo,
                "email" to email,
                "name" to name,
                "nameE" to nameE,
                "tel" to tel,
                "addr" to addr,
                "regId" to regId,
                "verifyFlag" to verifyFlag,
                "verifyType" to verifyType
        )
    }
}
