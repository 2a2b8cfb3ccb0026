/*
 * Pairs a function code with its count, both held as strings.
 */
package com.dalverix.android.forms.model

data class NotificationCount(
    val funCode: String,
    val count: String
)
