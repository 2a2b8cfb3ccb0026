/*
 * Holds one system message's title, date and content, all as plain strings.
 */
package com.dalverix.android.forms.network.dataModule

data class SystemMessageResult(val title: String, val date: String, val content: String)
