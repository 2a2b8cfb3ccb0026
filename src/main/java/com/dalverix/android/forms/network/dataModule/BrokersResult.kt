/*
 * Pairs a broker string with a phone string, either of which may be null.
 */
package com.dalverix.android.forms.network.dataModule

data class BrokersResult(val broker: String?, val phone: String?)
