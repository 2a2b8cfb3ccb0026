package com.dalverix.android.forms.network.dataModule

/**
 * CodeList請求參數組合
 * @param code: 捐贈單位代碼
 * @param donateName: 捐贈單位名稱
 */
data class RequestCodeList(
    val code: String, // 捐贈單位代碼
    val donateName: String // 捐贈機關
){
    /**
     * Keys match the property names, and both values are always non-null strings.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "code" to code,
            "donateName" to donateName
        )
    }
}
