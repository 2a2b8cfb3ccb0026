/*
 * Wraps the root of the item_donate_footer layout, which has no child views bound; inflate and
 * bind only produce an instance whose getRoot returns that root.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemDonateFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemDonateFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonateFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonateFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout root; a parent only supplies layout
        // params, and addView attaches when requested.
        View root = inflater.inflate(R.layout.item_donate_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonateFooterBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only failure bind checks, reported with
        // the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDonateFooterBinding(rootView);
    }
}
