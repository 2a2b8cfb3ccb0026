/*
 * Holds one appointment row, where state is a one-letter status code.
 */
package com.dalverix.android.forms.adapter

data class QueryAppointItem(
    val title: String, val date: String,
    val broker: String, val state: String
)
