package com.dalverix.android.forms.util

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.adapter.FilterItemListener

internal class ShowMessageDialogFilterWatcher(
    private val adapter: RecyclerView.Adapter<*>
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * adapter must implement FilterItemListener, or the cast throws on the first keystroke.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        (adapter as FilterItemListener).onKey(p0.toString())
    }
    override fun afterTextChanged(p0: Editable?) {}
}
