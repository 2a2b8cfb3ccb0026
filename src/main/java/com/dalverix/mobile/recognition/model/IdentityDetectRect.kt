/*
 * Rectangle of four float edges, mapped by Gson under matching JSON keys; each edge defaults to
 * zero.
 */
package com.dalverix.mobile.recognition.model

import com.google.gson.annotations.SerializedName

data class IdentityDetectRect(
    @SerializedName("left") val left: Float = 0.0F,
    @SerializedName("top") val top: Float = 0.0F,
    @SerializedName("right") val right: Float = 0.0F,
    @SerializedName("bottom") val bottom: Float = 0.0F
)
