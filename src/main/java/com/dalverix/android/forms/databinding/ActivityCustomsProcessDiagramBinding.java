/*
 * Gives typed access to the activity_customs_process_diagram layout: four directly held views and
 * one included layout. The include is wrapped in a LayoutNavigationCustomsStepVerticalBinding,
 * even though ActivityCustomsProcessBinding finds its include under the same ID,
 * layout_navigation_customs_setp, and wraps it in LayoutNavigationCustomsStepBinding. inflate
 * builds the tree and defers to bind. bind checks the five IDs in order and either constructs the
 * binding or throws with the name of the first one that is missing.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityCustomsProcessDiagramBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCustomsProcessCancel;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView customsConfirmTitle;

    @NonNull
    public final ImageView customsProcessBack;

    /**
     * The included navigation layout, kept as its own binding and not as a View.
     */
    @NonNull
    public final LayoutNavigationCustomsStepVerticalBinding layoutNavigationCustomsSetp;

    private ActivityCustomsProcessDiagramBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCustomsProcessCancel, @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView customsConfirmTitle, @NonNull ImageView customsProcessBack,
            @NonNull LayoutNavigationCustomsStepVerticalBinding layoutNavigationCustomsSetp) {
        this.rootView = rootView;
        this.btnCustomsProcessCancel = btnCustomsProcessCancel;
        this.constraintLayout = constraintLayout;
        this.customsConfirmTitle = customsConfirmTitle;
        this.customsProcessBack = customsProcessBack;
        this.layoutNavigationCustomsSetp = layoutNavigationCustomsSetp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomsProcessDiagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomsProcessDiagramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false here and done by hand below, so bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.activity_customs_process_diagram, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomsProcessDiagramBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        // If customsProcessBack is absent, the fourth lookup breaks out while id still holds
        // R.id.customsProcessBack, and the include is never searched or bound.
        missingId: {
            id = R.id.btnCustomsProcessCancel;
            Button btnCustomsProcessCancel = rootView.findViewById(id);
            if (btnCustomsProcessCancel == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.customsConfirmTitle;
            TextView customsConfirmTitle = rootView.findViewById(id);
            if (customsConfirmTitle == null) {
                break missingId;
            }

            id = R.id.customsProcessBack;
            ImageView customsProcessBack = rootView.findViewById(id);
            if (customsProcessBack == null) {
                break missingId;
            }

            id = R.id.layout_navigation_customs_setp;
            View layoutNavigationCustomsSetp = rootView.findViewById(id);
            if (layoutNavigationCustomsSetp == null) {
                break missingId;
            }
            // The nested bind runs only after the include view is known to exist, and receives
            // that view as its root.
            LayoutNavigationCustomsStepVerticalBinding binding_layoutNavigationCustomsSetp = LayoutNavigationCustomsStepVerticalBinding.bind(layoutNavigationCustomsSetp);

            return new ActivityCustomsProcessDiagramBinding((ConstraintLayout) rootView,
                    btnCustomsProcessCancel, constraintLayout, customsConfirmTitle,
                    customsProcessBack, binding_layoutNavigationCustomsSetp);
        }
        // Only a break reaches here, so id names the first missing view and its resource name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
