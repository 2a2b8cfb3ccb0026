/*
 * Digest algorithm choices, each holding its standard algorithm name in value.
 */
package com.dalverix.android.forms.util

enum class MDAlgorithm(val value: String) {
    MD5("MD5"),
    SHA256("SHA-256")
}
