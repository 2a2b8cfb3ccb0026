package com.dalverix.android.forms.util

/**
 * value holds the one-letter code, C or E.
 */
enum class NameType(val value: String) {
    /**
     * 姓名： C
     * 姓名(英文)： E
     */
    NAME("C"),
    NAME_E("E")
}
