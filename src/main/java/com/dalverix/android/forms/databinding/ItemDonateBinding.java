/*
 * Binds the item_donate layout: the ConstraintLayout root, exposed also as layoutCheckDonate, plus
 * a CheckBox and two TextViews found by id. Both inflate overloads feed bind, which can also take
 * a root inflated elsewhere. bind fails with the name of the first missing child, checked in the
 * order check box, code, unit, and otherwise returns an instance whose fields are all set.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemDonateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutCheckDonate;

    @NonNull
    public final CheckBox paymentDonateCheck;

    @NonNull
    public final TextView paymentDonateCode;

    @NonNull
    public final TextView paymentDonateUnit;

    private ItemDonateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutCheckDonate, @NonNull CheckBox paymentDonateCheck,
            @NonNull TextView paymentDonateCode, @NonNull TextView paymentDonateUnit) {
        this.rootView = rootView;
        this.layoutCheckDonate = layoutCheckDonate;
        this.paymentDonateCheck = paymentDonateCheck;
        this.paymentDonateCode = paymentDonateCode;
        this.paymentDonateUnit = paymentDonateUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent; a given
        // parent only supplies layout params before the optional addView.
        View root = inflater.inflate(R.layout.item_donate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDonateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // layoutCheckDonate is the root itself, not a child: the cast happens before any
            // lookup, so a root that is not a ConstraintLayout fails here with ClassCastException,
            // and id needs no value yet because no break can occur before its first assignment.
            ConstraintLayout layoutCheckDonate = (ConstraintLayout) rootView;

            id = R.id.payment_donate_check;
            CheckBox paymentDonateCheck = rootView.findViewById(R.id.payment_donate_check);
            if (paymentDonateCheck == null) {
                break missingId;
            }

            id = R.id.payment_donate_code;
            TextView paymentDonateCode = rootView.findViewById(R.id.payment_donate_code);
            if (paymentDonateCode == null) {
                break missingId;
            }

            id = R.id.payment_donate_unit;
            TextView paymentDonateUnit = rootView.findViewById(R.id.payment_donate_unit);
            if (paymentDonateUnit == null) {
                break missingId;
            }

            // All three lookups succeeded; rootView and layoutCheckDonate refer to the same
            // object.
            return new ItemDonateBinding((ConstraintLayout) rootView, layoutCheckDonate,
                    paymentDonateCheck, paymentDonateCode, paymentDonateUnit);
        }
        // The resource name of the last id assigned is the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
