/*
 * Pair of Gson-mapped double limits read from JSON keys warn and block.
 */
package com.dalverix.mobile.recognition.model

import com.google.gson.annotations.SerializedName

data class ThresholdConfig(
    @SerializedName("warn") val warn: Double,
    @SerializedName("block") val block: Double
)
