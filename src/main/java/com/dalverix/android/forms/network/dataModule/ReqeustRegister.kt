/*
 * Holds the registration form data and flattens it into a map of request field names to string
 * values. Some keys differ from the property names (name becomes userName, tel becomes telNo, addr
 * becomes address), and userId is sent under both userId and createId.
 */
package com.dalverix.android.forms.network.dataModule

/**
 * Fields without defaults must be given when constructing. Defaulted fields are empty strings,
 * except isHolder and verifyFlag, which default to "N".
 */
data class ReqeustRegister(
    val regId: String,
    val userId: String,
    val userPwd: String,
    val isCitizen: String,
    val certificateType: String,
    val isChina: String,
    val idNo: String,
    val email: String,
    val name: String = "",
    val nameE: String = "",
    val birthDate: String,
    val expiryDate: String = "",
    val tel: String,
    val addr: String,
    val isHolder: String = "N",
    val verifyFlag: String = "N",
    val verifyType: String = "",
    val verifiedStatus: String = "",
    val nhiCard: String = "",
    val releaseFlag: String = "",
    val abnormalFlag: String,
    val nhicardFile: String = "",
    val selfieFile: String = "",
    val resultIdNo: String = "",
    val resultName: String = "",
    val resultUserNameE: String = "",
    val resultBackIdNo: String = "",
    val resultBackCode: String = "",
    val resultBirthDate: String = "",
    val resultExpiryDate: String = ""
) {
    /**
     * Every property except verifyType is always included, even when empty. This gives 30 keys
     * when verifyFlag is "N", and 31 keys when it is "Y".
     */
    fun toMap(): Map<String, String> {
        // The map is mutable so that verifyType can be added after it is built.
        val map = mutableMapOf(
            "isCitizen" to isCitizen,
            "certificateType" to certificateType,
            "isChina" to isChina,
            "userId" to userId,
            "userPwd" to userPwd,
            "idNo" to idNo,
            "email" to email,
            "userName" to name,
            "userNameE" to nameE,
            "birthDate" to birthDate,
            "expiryDate" to expiryDate,
            "telNo" to tel,
            "address" to addr,
            "regId" to regId,
            "isHolder" to isHolder,
            "verifyFlag" to verifyFlag,
            "verifiedStatus" to verifiedStatus,
            "nhiCard" to nhiCard,
            "releaseFlag" to releaseFlag,
            "createId" to userId,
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
        // verifyType is only sent when verification is requested
        if (verifyFlag == "Y") map["verifyType"] = verifyType
        return map
    }
}
