/*
 * One step in the customs process list: its date, time and state.
 */
package com.dalverix.android.forms.adapter

data class CustomsProcessItem(
    val date: String,
    val time: String,
    val state: String
)
