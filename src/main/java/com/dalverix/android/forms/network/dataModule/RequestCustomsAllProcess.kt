package com.dalverix.android.forms.network.dataModule

/**
 * CustomsAllProcess請求參數組合
 * @param declNo: 報關號碼
 * @param mawbNo: 主提單號碼
 * @param hawbNo: 分提單號碼
 */
data class RequestCustomsAllProcess(
    val declNo: String,
    val mawbNo: String,
    val hawbNo: String
){
    /**
     * All three numbers are always sent, even when empty; nothing is validated here.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "declNo" to declNo,
            "mawbNo" to mawbNo,
            "hawbNo" to hawbNo
        )
    }
}
