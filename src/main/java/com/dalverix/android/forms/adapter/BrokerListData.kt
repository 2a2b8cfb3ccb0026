/*
 * Holds one broker entry: name, ban, transaction id and pay/query/service/favorite flags.
 */
package com.dalverix.android.forms.adapter

data class BrokerListData(
    var transactionId: String,
    var name: String,
    var ban: String,
    var isPay: Boolean,
    var isQuery: Boolean,
    var isService: Boolean,
    var isFavorite: Boolean
)
