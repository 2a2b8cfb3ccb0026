/*
 * Carries version and phoneId and turns them into a three-entry string map.
 */
package com.dalverix.android.forms.network.dataModule

data class CheckVersion(
    val type: String = "A",
    val version: String,
    val phoneId: String
) {
    /**
     * The type entry is the literal "A", not the type property.
     */
    fun toMap(): Map<String, String> =
        mapOf(
            "version" to version,
            "phoneId" to phoneId,
            "type" to "A"
        )
}
