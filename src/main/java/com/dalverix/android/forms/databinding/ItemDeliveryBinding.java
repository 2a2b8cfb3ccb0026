/*
 * Binds the item_delivery layout: its ConstraintLayout root, five children found by id and a
 * brokerBg field that is the root itself. Either inflate overload ends in bind, which can also be
 * called on a root inflated elsewhere. bind checks the children in a fixed order and throws on the
 * first missing one, naming it; otherwise every field is set once and never changes.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemDeliveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView broker;

    @NonNull
    public final ConstraintLayout brokerBg;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView tel;

    @NonNull
    public final TextView tel24;

    private ItemDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView broker,
            @NonNull ConstraintLayout brokerBg, @NonNull ImageView favorite, @NonNull Group group,
            @NonNull TextView phone, @NonNull TextView tel, @NonNull TextView tel24) {
        this.rootView = rootView;
        this.broker = broker;
        this.brokerBg = brokerBg;
        this.favorite = favorite;
        this.group = group;
        this.phone = phone;
        this.tel = tel;
        this.tel24 = tel24;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root, with any parent used only for layout
        // params; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.item_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block so control skips the constructor and reaches the
        // throw with id holding the failing view's id.
        missingId: {
            id = R.id.broker;
            TextView broker = rootView.findViewById(R.id.broker);
            if (broker == null) {
                break missingId;
            }

            // No lookup is made for brokerBg: it is the root cast to ConstraintLayout, so brokerBg
            // and getRoot return the same object, and a root of another type fails here with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout brokerBg = (ConstraintLayout) rootView;

            id = R.id.favorite;
            ImageView favorite = rootView.findViewById(R.id.favorite);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.group;
            // Group is the ConstraintLayout helper that controls the visibility of the views it
            // references; it is found by id like any other child.
            Group group = rootView.findViewById(R.id.group);
            if (group == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tel;
            TextView tel = rootView.findViewById(R.id.tel);
            if (tel == null) {
                break missingId;
            }

            id = R.id.tel_24;
            TextView tel24 = rootView.findViewById(R.id.tel_24);
            if (tel24 == null) {
                break missingId;
            }

            return new ItemDeliveryBinding((ConstraintLayout) rootView, broker, brokerBg, favorite,
                    group, phone, tel, tel24);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
