/*
 * Holds one declaration row's text, with state and type as codes.
 */
package com.dalverix.android.forms.adapter

data class QueryDeclarationItem (
    val title: String,
    val tradeCode: String,
    val broker: String,
    val type: String,
    val date: String,
    val state: String
)
