package com.dalverix.android.forms.network.dataModule

/**
 * EACH Pay電子發票，繳納請求參數組合
 * @param userId: 用戶ID
 * @param bankCode: 代收銀行Code
 * @param bankAccount: 代收銀行帳號
 * @param paymentNo: 電子帳單號碼之串列
 * @param invoiceType: 載具屬性
 * @param title: 捐贈單位名稱
 * @param code: 捐贈單位代碼
 * @param isChecked: 是否開立發票
 */
data class RequestEACHPayPayment(
    val userId: String,
    val bankCode: String,
    val bankAccount: String,
    val paymentNo: List<String>,
    val invoiceType: String,
    val title: String = "",
    val code: String = "",
    val isChecked: Boolean? = null
){
    /**
     * Values are Any? because paymentNo stays a List instead of a joined string.
     */
    fun toMap(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "userId" to userId,
            "paymentNo" to paymentNo,
            "bankCode" to bankCode,
            "bankAccount" to bankAccount,
            "invoiceType" to invoiceType
        )
        // An empty code or title is left out of the map, not sent empty.
        if (code.isNotEmpty()) {
            map["code"] = code
        }
        if (title.isNotEmpty()) {
            map["title"] = title
        }
        // Null leaves isChecked out; true is sent as "Y", false as "N".
        if (isChecked != null) {
            map["isChecked"] = if (isChecked) "Y" else "N"
        }

        return map
    }
}
