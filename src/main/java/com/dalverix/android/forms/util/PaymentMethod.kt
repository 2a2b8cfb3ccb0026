package com.dalverix.android.forms.util

enum class PaymentMethod(
    val value: String
) {
    /**
     * 01： 網銀轉帳
     * 02： ATM轉帳
     * 04： JKO
     * 05： TW Pay
     */
    WEB("01"),
    /**
     * Code "03" has no entry, so the codes are not contiguous.
     */
    ACCOUNT("02"),
    JKO("04"),
    TW_PAY("05")
}
