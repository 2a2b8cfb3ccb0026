/*
 * Declares two constants of a plain enum with an explicit empty constructor.
 */
package com.dalverix.android.forms.util

enum class DeclarationType constructor() {
    NCC,
    NONHUMAN
}
