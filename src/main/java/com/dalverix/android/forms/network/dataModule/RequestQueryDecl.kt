/*
 * Holds the parameters of a declaration query and flattens them with toMap into a string map that
 * also carries a fixed userType entry. Defaults leave affidavitType and hawbNo blank and set
 * processStatus to A.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryDecl(
    val affidavitType: String = "", // 報關類別(EZ WAY 填寫 空白)
    val startDate: String, // 異動日期起迄：yyyyMMdd
    val endDate: String, // 異動日期起迄：yyyyMMdd
    val hawbNo: String = "", // 原始提單號碼(可空白)
    val processStatus: String = "A", // 處理狀態 (A:未上傳,P:處理中,R:台北關驗放,Y:劃單放行,N:退件)
    val userId: String
) {
    
    fun toMap(): Map<String, String> {
        
        // Always returns the constant EZWAY, so every map carries userType=EZWAY.
        fun getUserType(): String {
            return "EZWAY"
        }
        
        val map = mapOf(
            "userType" to getUserType(),
            "affidavitType" to affidavitType,
            "startDate" to startDate,
            "endDate" to endDate,
            "hawbNo" to hawbNo,
            "processStatus" to processStatus,
            "userId" to userId
        )
        
        return map
    }
    
    
}
