/*
 * Holds a keys list and a values list as two separate string lists.
 */
package com.dalverix.android.forms.network.dataModule

data class BrokerList(
    val keys: List<String>,
    val values: List<String>
)
