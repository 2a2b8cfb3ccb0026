/*
 * Holds the six text values of one declaration row as mutable strings.
 */
package com.dalverix.android.forms.adapter

data class DeclarationNccItem(var name: String, var brand: String, var model: String, var work: String, var output: String, var amount: String)
