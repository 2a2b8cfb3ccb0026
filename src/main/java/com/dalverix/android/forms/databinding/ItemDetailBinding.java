/*
 * Binds the item_detail layout, a ConstraintLayout root holding two TextViews found by id. Both
 * inflate overloads end in bind, which looks up confirm_tax then confirm_tax_price and returns an
 * instance only if both exist; otherwise it throws, naming the first one missing.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmTax;

    @NonNull
    public final TextView confirmTaxPrice;

    private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTax,
            @NonNull TextView confirmTaxPrice) {
        this.rootView = rootView;
        this.confirmTax = confirmTax;
        this.confirmTaxPrice = confirmTaxPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; a non-null parent only
        // provides layout params, and addView below attaches when asked.
        View root = inflater.inflate(R.layout.item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the constructor; id then holds whichever of the two ids
        // was looked up last, for example R.id.confirm_tax_price when only the second view is
        // absent.
        missingId: {
            id = R.id.confirm_tax;
            TextView confirmTax = rootView.findViewById(R.id.confirm_tax);
            if (confirmTax == null) {
                break missingId;
            }

            id = R.id.confirm_tax_price;
            TextView confirmTaxPrice = rootView.findViewById(R.id.confirm_tax_price);
            if (confirmTaxPrice == null) {
                break missingId;
            }

            return new ItemDetailBinding((ConstraintLayout) rootView, confirmTax, confirmTaxPrice);
        }
        // The id is turned into its full resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
