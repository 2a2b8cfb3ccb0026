/*
 * Holds the one URL that Gson reads from the JSON key hpp_url.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponsePayUrl(@SerializedName("hpp_url") val hppUrl: String)
