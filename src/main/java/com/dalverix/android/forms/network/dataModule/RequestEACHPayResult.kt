package com.dalverix.android.forms.network.dataModule

/**
 * 查詢EACH Pay電子發票繳納結果請求參數組合
 * @param orderNo: 支付單號
 * @param userId: 用戶ID
 */
data class RequestEACHPayResult(
    val orderNo: String,
    val userId: String
){
    /**
     * Both entries are always sent, even when empty; nothing is omitted.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "userId" to userId,
            "orderNo" to orderNo
        )
    }
}
