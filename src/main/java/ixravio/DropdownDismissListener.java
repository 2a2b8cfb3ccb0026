/*
 * On dismissal of an AutoCompleteTextView dropdown, records on the owning DropdownController that
 * it was dismissed and when, then marks the popup as not showing.
 */
package ixravio;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownController owner;

    public DropdownDismissListener(DropdownController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.dismissed = true;
        owner.dismissTime = System.currentTimeMillis();
        owner.setPopupShowing(false);
    }
}
