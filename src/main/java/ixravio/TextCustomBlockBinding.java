/*
 * View binding for a ConstraintLayout root holding one TextView. bind casts the view to
 * ConstraintLayout, looks up the child with id text_custom_block and wraps both with kind 0;
 * getRoot returns the same root whatever the kind.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextCustomBlockBinding implements ViewBinding {
    /**
     * Has no effect on getRoot; bind always passes 0.
     */
    public final int kind;
    public final ConstraintLayout rootView;
    public final TextView textTipName;

    public TextCustomBlockBinding(ConstraintLayout constraintLayout, TextView textView, int kind) {
        this.kind = kind;
        this.rootView = constraintLayout;
        this.textTipName = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public static TextCustomBlockBinding bind(View view) {
        // Throws ClassCastException when the root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = ViewIds.text_custom_block;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new TextCustomBlockBinding(constraintLayout, textView, 0);
        }
        // A missing child fails with NullPointerException naming the id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
