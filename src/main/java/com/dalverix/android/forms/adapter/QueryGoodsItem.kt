/*
 * Holds the title, date and broker strings that one goods row shows.
 */
package com.dalverix.android.forms.adapter

data class QueryGoodsItem (
    val title: String,
    val date: String,
    val broker: String
)
