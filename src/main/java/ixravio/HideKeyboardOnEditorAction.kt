/*
 * Hides the soft keyboard when the editor reports the Done action or an Enter key, and returns
 * false so the action is never marked as consumed.
 */
package ixravio

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class HideKeyboardOnEditorAction(private val context: Context) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // && binds tighter than ||, so a Done action matches even when event is null.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            return false
        }
        return false
    }
}
