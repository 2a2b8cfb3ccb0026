/*
 * Forwards every text change to the adapter's onKey so the list can filter on the typed text.
 */
package com.dalverix.android.forms.util

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.dalverix.android.forms.adapter.FilterItemListener

internal class ShowMessageDialogFilterWatcher(
    private val adapter: RecyclerView.Adapter<*>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * The adapter must implement FilterItemListener or this cast throws on the first keystroke;
     * null text arrives as the string "null".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (adapter as FilterItemListener).onKey(s.toString())
    }
    override fun afterTextChanged(s: Editable?) {}
}
