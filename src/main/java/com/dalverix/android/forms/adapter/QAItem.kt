/*
 * Holds a subject, its content and a mutable expan flag.
 */
package com.dalverix.android.forms.adapter

data class QAItem (
    val subject: String,
    val content: String,
    var expan: Boolean)
