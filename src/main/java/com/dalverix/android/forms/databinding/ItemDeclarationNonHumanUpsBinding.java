/*
 * Binds the item_declaration_non_human_ups layout to typed fields: its ConstraintLayout root and
 * seven child views with the same ids, types and lookup order as the binding for
 * item_declaration_non_human. Callers inflate through either inflate overload, both of which end
 * in bind, or pass an already inflated root to bind. bind resolves each child by id and throws on
 * the first one absent, so a returned instance never holds a null field. Each field is final and
 * public, tied to the view tree given to bind.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemDeclarationNonHumanUpsBinding implements ViewBinding {
    /**
     * Private root behind getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView declarationDelete;

    @NonNull
    public final ImageView declarationSignature;

    @NonNull
    public final EditText edDeclarationItemName;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView titleDeclarationItem;

    @NonNull
    public final TextView titleDeclarationUpload;

    private ItemDeclarationNonHumanUpsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView declarationDelete, @NonNull ImageView declarationSignature,
            @NonNull EditText edDeclarationItemName, @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView5, @NonNull TextView titleDeclarationItem,
            @NonNull TextView titleDeclarationUpload) {
        this.rootView = rootView;
        this.declarationDelete = declarationDelete;
        this.declarationSignature = declarationSignature;
        this.edDeclarationItemName = edDeclarationItemName;
        this.linearLayout2 = linearLayout2;
        this.textView5 = textView5;
        this.titleDeclarationItem = titleDeclarationItem;
        this.titleDeclarationUpload = titleDeclarationUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeclarationNonHumanUpsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps only its own layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeclarationNonHumanUpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent; the parent, if any, only
        // shapes the root's layout params, and the explicit addView below does the attaching so
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.item_declaration_non_human_ups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeclarationNonHumanUpsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every null lookup breaks to the error path below with id still naming that view; the
        // order of the lookups decides which id is reported, so with both textView5 and
        // title_declaration_item absent, textView5 is the one named.
        missingId: {
            id = R.id.declaration_delete;
            ImageView declarationDelete = rootView.findViewById(R.id.declaration_delete);
            if (declarationDelete == null) {
                break missingId;
            }

            id = R.id.declaration_signature;
            ImageView declarationSignature = rootView.findViewById(R.id.declaration_signature);
            if (declarationSignature == null) {
                break missingId;
            }

            id = R.id.ed_declaration_item_name;
            EditText edDeclarationItemName = rootView.findViewById(R.id.ed_declaration_item_name);
            if (edDeclarationItemName == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.title_declaration_item;
            TextView titleDeclarationItem = rootView.findViewById(R.id.title_declaration_item);
            if (titleDeclarationItem == null) {
                break missingId;
            }

            id = R.id.title_declaration_upload;
            TextView titleDeclarationUpload = rootView.findViewById(R.id.title_declaration_upload);
            if (titleDeclarationUpload == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup succeeded and throws
            // ClassCastException for any other root type.
            return new ItemDeclarationNonHumanUpsBinding((ConstraintLayout) rootView,
                    declarationDelete, declarationSignature, edDeclarationItemName, linearLayout2,
                    textView5, titleDeclarationItem, titleDeclarationUpload);
        }
        // Resolves the failing id to its full resource name, in package:type/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
