/*
 * Builds payment-detail query parameters, always sending userId and adding transactionId and
 * trackingNo only when each is non-empty.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryPaymentDtl(
    val userId: String,
    
    val transactionId: String = "",// 繳費交易號碼(查特定繳費單傳入此欄位)
    val trackingNo: String = "", // 報關編號 (查清關單所需繳費項目，傳入此欄位)
) {
    
    fun toMap(): Map<String, String> {
        
        // Optional fields are only sent when filled in
        val map = mutableMapOf(
            "userId" to userId
        )
        
        // For example, transactionId T1 with a blank trackingNo yields only userId and
        // transactionId.
        if (transactionId.isNotEmpty()) {
            map["transactionId"] = transactionId
        }
        
        if (trackingNo.isNotEmpty()) {
            map["trackingNo"] = trackingNo
        }
        
        return map
    }
}
