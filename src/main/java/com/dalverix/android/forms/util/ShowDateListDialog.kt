/*
 * Extends DatePickerDialog with a fixed style and, after the base onCreate builds the views, may
 * reformat the year spinner's labels. Only the displayed text changes; the year given to the
 * listener stays as picked.
 */
package com.dalverix.android.forms.util

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker

import com.dalverix.android.forms.R

internal class ShowDateListDialog(
    private val context: Context,
    private val isCE: Boolean,
    listener: DatePickerDialog.OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMonth: Int,
    ) : DatePickerDialog(context, R.style.DateDialogStyle, listener, year, month, dayOfMonth) {
    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 非西元時以民國年顯示
        if (!isCE) {
            // Finds the platform year spinner by resource name, and when no such view is found the
            // ?. skips formatting.
            val yearSpinner = findViewById<NumberPicker>(context.resources.getIdentifier("android:id/year", null, null))
            // Example: 2024 is displayed as 2024 - 1911 = 113.
            yearSpinner?.setFormatter { (it - 1911).toString() }
        }
    }
}
