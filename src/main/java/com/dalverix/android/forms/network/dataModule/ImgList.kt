/*
 * Holds one image entry: number, type, image and URL; only Img can be reassigned.
 */
package com.dalverix.android.forms.network.dataModule

data class ImgList(
    val NO:Int,
    val TYPE:String ,
    var Img:String,
    val URL:String




)
