/*
 * Declares three constants of a plain enum with no fields or methods.
 */
package com.dalverix.android.forms.util

enum class AccountPayType {
    DEFAULT,
    EACH,
    EACHAUTO
}
