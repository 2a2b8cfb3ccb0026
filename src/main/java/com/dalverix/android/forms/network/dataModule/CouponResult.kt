/*
 * Holds an imgUrl and a msg string, with no mapping or validation.
 */
package com.dalverix.android.forms.network.dataModule

data class CouponResult(
    val imgUrl: String,
    val msg: String
)
