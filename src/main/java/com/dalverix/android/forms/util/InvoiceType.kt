/*
 * Invoice kinds, each carrying a two-digit string code in value.
 */
package com.dalverix.android.forms.util

enum class InvoiceType(val value: String) {
    DONATE("01"),
    MEMBER("02"),
    PHONE("03"),
    CERT("04"),
    TRIPLE("05")
}
