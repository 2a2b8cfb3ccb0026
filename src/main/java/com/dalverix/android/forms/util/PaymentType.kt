/*
 * Maps each payment status filter to its one-letter string value.
 */
package com.dalverix.android.forms.util

/**
 * 已繳：Y/未繳：W/全部：A
 */
enum class PaymentType(
    val value: String
) {
    ALL("A"),
    PAID("Y"),
    NOT_PAID("W"),
}
