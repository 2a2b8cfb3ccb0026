/*
 * Holds one home menu entry: a label and an image resource id.
 */
package com.dalverix.android.forms.adapter

data class HomeMenu(val name: String, val image: Int)
