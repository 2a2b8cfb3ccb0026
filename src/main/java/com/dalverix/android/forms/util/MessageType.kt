package com.dalverix.android.forms.util

/**
 * Tab types and message codes share one enum, so each value must stay unique; ALL uses "A", not a
 * number.
 */
enum class MessageType(val value: String) {
    /**
     * tab 顯示類型:
     * 全部, 檢核, 納稅, 收取貨物, 自訂, 制式
     */
    ALL("A"),
    GOODS("00"),
    VERIFY("01"),
    TAX("02"),
    WAREHOUSE("03"),
    CUSTOM_MSG("04"),
    CUSTOM("05"),
    CUSTOM_ADVANCE("18"),

    /**
     * 訊息內容 code:
     * 代填同名, 代填退件, 代填刪除
     */
    VERIFY_SAME_NAME("06"),
    VERIFY_REPEAT("07"),
    VERIFY_DEL("08"),

    /**
     * 忘記帳號,密碼
     */
    FORGET_ACCOUNT("09"),
    FORGET_SECRET("10"),

    ADD_APPOINT("11"),
    SMS_VERIFY("12"),
    NORMAL_VERIFY("13"),
    COUPON("14"),
    DETAIL_APPOINT("20"),
    CUSTOM_FORMAL("23")
}
