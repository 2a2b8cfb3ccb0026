/*
 * Immutable pair of a version string and a context string; data-class equality compares both.
 */
package com.dalverix.android.forms.network.dataModule

data class PublishResult(
        val version: String,//APP版本號
        val context: String
)
