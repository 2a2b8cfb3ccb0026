/*
 * Holds one version-check response as six immutable string fields.
 */
package com.dalverix.android.forms.network.dataModule

data class VersionResult(
    val token:String,
    val logTransactionId:String,
    val phoneId:String,
    val verifiedType:String,
    val status:String,
    val msg:String
)
