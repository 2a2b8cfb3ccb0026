/*
 * Holds one row's payment fields for QueryPaymentAdapter, plus its mutable expand flag.
 */
package com.dalverix.android.forms.adapter

data class QueryPaymentItem (
        val title : String,
        val date : String,
        val broker : String,
        val state : String,
        val trackingNo : List<String>,
        var isExpand: Boolean
)
