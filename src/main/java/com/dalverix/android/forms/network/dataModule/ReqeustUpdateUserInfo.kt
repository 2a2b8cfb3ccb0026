/*
 * Holds a user's profile and identity-verification fields and flattens them, through toMap, into
 * string request parameters whose keys partly differ from the property names.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * The verification and result fields default to empty strings, so callers may omit them yet their
 * keys still appear in the map.
 */
data class ReqeustUpdateUserInfo(
    val userId: String,
    val certificateType: String,
    val isChina: String?,
    val idNo: String,
    val email: String,
    val name: String,
    val nameE: String,
    val birthDate: String,
    val expiryDate: String,
    val tel: String,
    val nhiCard: String,
    val addr: String,
    val isHolder: String,
    val verifyFlag: String,
    val verifyType: String,
    val verifyStatus: String,
    val verifyError: String = "",
    val releaseFlag: String = "",
    val abnormalFlag: String = "",
    val nhicardFile: String = "",
    val selfieFile: String = "",
    val resultIdNo: String = "",
    val resultName: String = "",
    val resultUserNameE: String = "",
    val resultBackIdNo: String = "",
    val resultBackCode: String = "",
    val resultBirthDate: String = "",
    val resultExpiryDate: String = ""
){
    fun toMap(): Map<String, String> {
        // A mutable map is needed so the optional isChina entry can be added afterwards; userId is
        // written under both userId and updateId, while name, tel and addr go out as userName,
        // telNo and address.
        val map = mutableMapOf(
            "userId" to userId,
            "updateId" to userId,
            "certificateType" to certificateType,
            "idNo" to idNo,
            "email" to email,
            "userName" to name,
            "userNameE" to nameE,
            "birthDate" to birthDate,
            "expiryDate" to expiryDate,
            "telNo" to tel,
            "nhiCard" to nhiCard,
            "address" to addr,
            "isHolder" to isHolder,
            "verifyFlag" to verifyFlag,
            "verifyType" to verifyType,
            "verifyStatus" to verifyStatus,
            "verifyError" to verifyError,
            "releaseFlag" to releaseFlag,
            "abnormalFlag" to abnormalFlag,
            "nhicardFile" to nhicardFile,
            "selfieFile" to selfieFile,
            "resultIdNo" to resultIdNo,
            "resultName" to resultName,
            "resultUserNameE" to resultUserNameE,
            "resultBackIdNo" to resultBackIdNo,
            "resultBackCode" to resultBackCode,
            "resultBirthDate" to resultBirthDate,
            "resultExpiryDate" to resultExpiryDate
        )
        // isChina is only sent when it is set
        isChina?.let {
            // When isChina is null the key is left out entirely; since mutableMapOf keeps
            // insertion order, it comes last.
            map["isChina"] = it
        }
        return map
    }
}
