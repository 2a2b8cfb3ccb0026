/*
 * Holds the views of a dialog layout: a root layout, a content layout, a confirm button and a
 * message text. It exposes the root through the ViewBinding contract, with an int variant that
 * getRoot switches on.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomsDialogBinding implements ViewBinding {

    /**
     * Read only by getRoot, and there both branches return the same view.
     */
    public final int variant;
    public final ConstraintLayout contentLayout;
    public final Button confirmButton;
    public final ConstraintLayout rootLayout;
    public final TextView messageView;

    /**
     * The argument order differs from the field order. The first layout becomes the root and the
     * third argument becomes the content layout, so swapping them would change what getRoot
     * returns.
     */
    public CustomsDialogBinding(ConstraintLayout constraintLayout, Button button, ConstraintLayout constraintLayout2, TextView textView, int variant) {
        this.variant = variant;
        this.contentLayout = constraintLayout2;
        this.confirmButton = button;
        this.rootLayout = constraintLayout;
        this.messageView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Both branches return rootLayout, so the variant does not change the root view.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
