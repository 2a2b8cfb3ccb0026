/*
 * Binds the item_message_person layout: a ConstraintLayout root holding three TextViews and an
 * ImageView, all found by id. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. bind checks coupon_progress, favorite, message_person_date and
 * message_person_title in that order and throws on the first absent one, so a returned instance
 * has no null field.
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
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemMessagePersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView couponProgress;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final TextView messagePersonDate;

    @NonNull
    public final TextView messagePersonTitle;

    private ItemMessagePersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView couponProgress, @NonNull ImageView favorite,
            @NonNull TextView messagePersonDate, @NonNull TextView messagePersonTitle) {
        this.rootView = rootView;
        this.couponProgress = couponProgress;
        this.favorite = favorite;
        this.messagePersonDate = messagePersonDate;
        this.messagePersonTitle = messagePersonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessagePersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root stays detached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessagePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent; any parent only supplies layout
        // params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.item_message_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessagePersonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking from this block skips the constructor and leaves id set to the lookup that
        // failed, so the reported view depends on this order; with favorite and
        // message_person_date both absent, favorite is the one named.
        missingId: {
            id = R.id.coupon_progress;
            TextView couponProgress = rootView.findViewById(R.id.coupon_progress);
            if (couponProgress == null) {
                break missingId;
            }

            id = R.id.favorite;
            ImageView favorite = rootView.findViewById(R.id.favorite);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.message_person_date;
            TextView messagePersonDate = rootView.findViewById(R.id.message_person_date);
            if (messagePersonDate == null) {
                break missingId;
            }

            id = R.id.message_person_title;
            TextView messagePersonTitle = rootView.findViewById(R.id.message_person_title);
            if (messagePersonTitle == null) {
                break missingId;
            }

            // All four views were found; the cast still throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ItemMessagePersonBinding((ConstraintLayout) rootView, couponProgress,
                    favorite, messagePersonDate, messagePersonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
