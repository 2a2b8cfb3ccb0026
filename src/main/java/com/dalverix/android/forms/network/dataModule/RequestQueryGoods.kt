/*
 * Carries the parameters of a goods query, and toMap copies every field into a string map under
 * keys equal to the property names. Unlike the declaration and payment requests, no userType entry
 * is added.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryGoods(
    
    val userId: String,
    
    // 進出口商統一編號：貨主為本人時：填該貨主身分證號
    // 報關行為本人時：填報關行統一編號貨主非本人時：填貨主統一編號或身分證號
    val idNo: String,
    
    // 報關編號
    val brokerBan: String = "",
    
    // 進出口類別
    val ieType: String,
    
    // 線上報關日期間距
    val startDate: String,
    
    // 線上報關日期間距
    val endDate: String,
    
    // 原始提單號碼
    val hawbNo: String = "",
    
    // 主提單號碼
    val trackingNo: String = ""
    
    
    
) {
    
    fun toMap(): Map<String, String> {
        
        // Blank brokerBan, hawbNo and trackingNo are still sent, as empty strings.
        val map = mapOf(
            "userId" to userId,
            "idNo" to idNo,
            "brokerBan" to brokerBan,
            "ieType" to ieType,
            "startDate" to startDate,
            "endDate" to endDate,
            "hawbNo" to hawbNo,
            "trackingNo" to trackingNo
        )
        
        return map
    }
    
}
