/*
 * Holds payment query parameters, and only userId is required. toMap emits them together with a
 * constant userType of EZWAY.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryPayment(
    val userId: String,
    val startDate: String = "", // yyyyMMdd
    val endDate: String = "", // yyyyMMdd
    val status: String = "A" // 訂單狀況(A:全部,Y:已付款,N:未付款)
) {
    
    fun toMap(): Map<String, String> {
        
        fun getUserType(): String {
            return "EZWAY"
        }
        
        // Dates default to empty strings and are sent even when blank.
        val map = mapOf(
            "userId" to userId,
            "userType" to getUserType(),
            "startDate" to startDate,
            "endDate" to endDate,
            "status" to status
        )
        
        return map
    }
}
