/*
 * A linear layout manager that turns off vertical scrolling by always reporting it as unavailable.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class PaymentListLayoutManager(
    context: Context
) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
