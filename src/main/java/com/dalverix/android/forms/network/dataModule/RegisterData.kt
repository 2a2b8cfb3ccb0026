/*
 * Holds a registered user's profile as non-null strings and turns it into a flat string map keyed
 * by property name, for callers that need the fields as named values.
 */
package com.dalverix.android.forms.network.dataModule

// 註冊後的個人資料介面
data class RegisterData(
        val token : String, // 使用者token
        val custId : String, // 使用者id
        val custPwd: String, // 使用者密碼
        val isCitizen: String, // 是否為本國人
        val idNo: String, //身分證號碼
        val email: String, //電子郵件
        val name: String, //姓名
        val nameE: String, //英文姓名
        val tel: String, //使用者電話
        val addr: String, //地址
        val regId: String,
        val verifyFlag: String = "N", //有需驗證的看這裡 但預設為 N
        val verifyType: String //身分驗證類型
){
    /**
     * Builds one entry for each of the 13 constructor properties, each keyed by the property's own
     * name; verifyFlag is included even when left at its default, so every key is always present.
     */
    fun toMap() : Map<String, String> = mapOf(
            "token" to token,
            "custId" to custId,
            "custPwd" to custPwd,
            "isCitizen" to isCitizen,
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
