/*
 * Pairs one duty description with its amount, both kept as strings.
 */
package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

data class ResponseTaxData(
    @SerializedName("dutyChargeDesc") val dutyChargeDesc: String,
    @SerializedName("dutyAmt") val dutyAmt: String
)
