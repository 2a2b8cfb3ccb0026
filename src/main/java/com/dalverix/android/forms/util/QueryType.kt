package com.dalverix.android.forms.util

/**
 * No codes are attached; callers use the entries themselves.
 */
enum class QueryType {
    APPOINTMENT,
    PAYMENT,
    GOODS,
    DECLARATION,
    ORDER
}
