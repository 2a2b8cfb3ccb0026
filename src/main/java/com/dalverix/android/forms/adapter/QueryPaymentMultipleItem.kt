/*
 * Pairs a payment query response with its display title, date and broker, plus two mutable flags
 * for expanded and clicked state.
 */
package com.dalverix.android.forms.adapter

import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment

data class QueryPaymentMultipleItem (
    val title: String,
    val date: String,
    val broker: String,
    val data: ResponseQueryPayment,
    var isExpand: Boolean,
    var isClick: Boolean)
