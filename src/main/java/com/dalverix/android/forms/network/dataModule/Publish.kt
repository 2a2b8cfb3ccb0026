package com.dalverix.android.forms.network.dataModule

/**
 * Map keys are string literals, so renaming a property does not rename its key.
 */
data class Publish(
        val token: String, //TokenID
        val type: String
) {
    /**
     * Create a [Map] from properties.
     */
    fun toMap(): Map<String, String> =
        mapOf(
                "token" to token,
                "type" to type
        )
}
