/*
 * Holds one favorite broker. As a data class, it compares equal when all six fields match, and
 * list removal by value relies on this.
 */
package com.dalverix.android.forms.adapter

data class BrokerFavoriteData (

        var brokerTransactionId: String,
        val name: String,
        var ban: String,
        val isPay: Boolean,
        val isQuery: Boolean,
        val isService: Boolean
)
