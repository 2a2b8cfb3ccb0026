/*
 * Holds one customs row's display texts, state code and declaration type for CustomsAdapter.
 */
package com.dalverix.android.forms.adapter

data class CustomsItem(val title: String,
                  val date: String,
                  val broker: String,
                  val state: String,
                  val declType: String)
