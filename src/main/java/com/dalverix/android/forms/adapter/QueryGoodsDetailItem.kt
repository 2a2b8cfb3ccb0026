/*
 * Holds one detail row's strings; note may be null when absent.
 */
package com.dalverix.android.forms.adapter

data class QueryGoodsDetailItem (
    val date: String,
    val time: String,
    val msg: String,
    val note: String?
)
