/*
 * Callbacks through which a list adapter reacts to item drags and swipe dismissals.
 */
package com.dalverix.android.forms.ui.activity.appointment

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemDismiss(position: Int)
}
