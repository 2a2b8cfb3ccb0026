/*
 * Pairs a service URL with its service id, both declared as non-null strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseCustomerService(
    @SerializedName("url")
    val url: String,
    @SerializedName("serviceId")
    val serviceId: String
)
