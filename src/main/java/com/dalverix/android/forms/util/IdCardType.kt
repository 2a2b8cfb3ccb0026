/*
 * Gives each card kind a one-letter code in value, e.g. MRZ.value is "R".
 */
package com.dalverix.android.forms.util

enum class IdCardType(val value: String) {
    IDCARD("C"),
    MRZ("R"),
    OTHER("O")
}
