/*
 * Gson-mapped pair of optional quality settings and a model of generic type T.
 */
package com.dalverix.mobile.recognition.model

import com.google.gson.annotations.SerializedName

data class CredentialsConfig<T>(
    @SerializedName("quality") val quality: QualityConfig? = null,
    @SerializedName("model") val model: T? = null
)
