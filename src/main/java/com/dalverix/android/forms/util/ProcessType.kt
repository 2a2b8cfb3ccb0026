/*
 * Maps each process status filter to its one-letter string value.
 */
package com.dalverix.android.forms.util

/**
 * 已完成：Y/處理中：C/全部：A
 */
enum class ProcessType(
    val value: String
) {
    ALL("A"),
    CONFIRM("Y"),
    CANCEL("C"),
}
