/*
 * Gson-mapped quality checks: optional warn and block threshold pairs for reflect, shadow and
 * clarity, each defaulting to null.
 */
package com.dalverix.mobile.recognition.model

import com.google.gson.annotations.SerializedName

data class QualityConfig(
    @SerializedName("reflect") val reflect: ThresholdConfig? = null,
    @SerializedName("shadow") val shadow: ThresholdConfig? = null,
    @SerializedName("clarity") val clarity: ThresholdConfig? = null,
)
