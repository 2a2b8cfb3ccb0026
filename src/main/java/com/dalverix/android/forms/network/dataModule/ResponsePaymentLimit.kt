/*
 * Gson fills the single integer here from the JSON key count.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponsePaymentLimit(@SerializedName("count") val count: Int)
