/*
 * Holds an ads reply: status, token, message and a list of image entries.
 */
package com.dalverix.android.forms.network.dataModule

data class Ads (
    val status: String,
    val token: String,
    val list: List<ImgList>,
    val msg: String
)
