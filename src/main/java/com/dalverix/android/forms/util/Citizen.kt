/*
 * Declares two constants of a plain enum, with no behavior.
 */
package com.dalverix.android.forms.util

enum class Citizen {
    ROC,
    /* 非本國人 */
    OTHER
}
