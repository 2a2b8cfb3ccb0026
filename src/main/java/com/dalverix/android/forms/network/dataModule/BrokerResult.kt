/*
 * Holds token, status and message strings plus a list of BrokerList entries.
 */
package com.dalverix.android.forms.network.dataModule

data class BrokerResult(
    val token: String,
    val status: String,
    val msg: String,
    val list: List<BrokerList>
)
