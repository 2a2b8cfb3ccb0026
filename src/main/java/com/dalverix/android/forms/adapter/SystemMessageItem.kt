/*
 * One system message; an empty url marks it as having no link.
 */
package com.dalverix.android.forms.adapter

data class SystemMessageItem (
    val title: String,
    val content: String,
    val date: String,
    val url: String,
)
