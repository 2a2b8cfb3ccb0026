/*
 * Binds the item_menu_payment layout: a ConstraintLayout root with an icon, a title and a next
 * image found by id. Either inflate overload leads to bind, which checks the three children in
 * that order and throws, naming the first absent one; otherwise it returns an instance with every
 * field set.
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

public final class ItemMenuPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuTitle;

    @NonNull
    public final ImageView next;

    private ItemMenuPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIcon,
            @NonNull TextView menuTitle, @NonNull ImageView next) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
        this.next = next;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; a parent only
        // supplies layout params, and addView attaches when requested.
        View root = inflater.inflate(R.layout.item_menu_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuPaymentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out here with id naming that view; for example, if menu_icon
        // and menu_title exist but next does not, id is R.id.next at the throw.
        missingId: {
            id = R.id.menu_icon;
            ImageView menuIcon = rootView.findViewById(R.id.menu_icon);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_title;
            TextView menuTitle = rootView.findViewById(R.id.menu_title);
            if (menuTitle == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView next = rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemMenuPaymentBinding((ConstraintLayout) rootView, menuIcon, menuTitle,
                    next);
        }
        // The name, not the numeric id, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
