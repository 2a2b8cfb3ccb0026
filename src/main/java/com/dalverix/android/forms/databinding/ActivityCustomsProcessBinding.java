/*
 * Gives typed access to the views of the activity_customs_process layout. Either inflate method
 * builds the tree and passes its root to bind. bind finds thirteen required views by ID in a fixed
 * order and then constructs the binding, or throws with the name of the first ID it could not
 * find. One child, layout_navigation_customs_setp, is not kept as a raw view: it is wrapped by
 * LayoutNavigationCustomsStepBinding.bind, so this binding exposes a nested binding for it. All
 * public fields are final, set once in the private constructor, and non-null.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityCustomsProcessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCustomsProcessCancel;

    @NonNull
    public final TextView confirmDate;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ScrollView customsArea;

    @NonNull
    public final TextView customsConfirmTitle;

    @NonNull
    public final RecyclerView customsList;

    @NonNull
    public final TextView customsNote;

    @NonNull
    public final ImageView customsProcessBack;

    /**
     * Guideline views only position other children in the ConstraintLayout and draw nothing, yet
     * bind still requires both, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Holds a nested binding rather than a View, so the included views are reached through its
     * fields; the name keeps the spelling of the ID it was found by,
     * layout_navigation_customs_setp.
     */
    @NonNull
    public final LayoutNavigationCustomsStepBinding layoutNavigationCustomsSetp;

    /**
     * Only bind calls this, after all thirteen lookups and the nested bind have produced non-null
     * values.
     */
    private ActivityCustomsProcessBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCustomsProcessCancel, @NonNull TextView confirmDate,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout6, @NonNull ScrollView customsArea,
            @NonNull TextView customsConfirmTitle, @NonNull RecyclerView customsList,
            @NonNull TextView customsNote, @NonNull ImageView customsProcessBack,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull LayoutNavigationCustomsStepBinding layoutNavigationCustomsSetp) {
        this.rootView = rootView;
        this.btnCustomsProcessCancel = btnCustomsProcessCancel;
        this.confirmDate = confirmDate;
        this.constraintLayout = constraintLayout;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout6 = constraintLayout6;
        this.customsArea = customsArea;
        this.customsConfirmTitle = customsConfirmTitle;
        this.customsList = customsList;
        this.customsNote = customsNote;
        this.customsProcessBack = customsProcessBack;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.layoutNavigationCustomsSetp = layoutNavigationCustomsSetp;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes.
     */
    @NonNull
    public static ActivityCustomsProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomsProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams can be built, and attachment is kept false so
        // the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_customs_process, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomsProcessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        // id is set before each search, so a break leaves it naming the first absent view. For
        // example, a missing customsList stops at the eighth lookup, and the five after it,
        // including the include, are never searched.
        missingId: {
            id = R.id.btnCustomsProcessCancel;
            Button btnCustomsProcessCancel = rootView.findViewById(id);
            if (btnCustomsProcessCancel == null) {
                break missingId;
            }

            id = R.id.confirmDate;
            TextView confirmDate = rootView.findViewById(id);
            if (confirmDate == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            LinearLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = rootView.findViewById(id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.customsArea;
            ScrollView customsArea = rootView.findViewById(id);
            if (customsArea == null) {
                break missingId;
            }

            id = R.id.customsConfirmTitle;
            TextView customsConfirmTitle = rootView.findViewById(id);
            if (customsConfirmTitle == null) {
                break missingId;
            }

            id = R.id.customsList;
            // Only the reference is stored; bind sets no adapter or layout manager on this
            // RecyclerView.
            RecyclerView customsList = rootView.findViewById(id);
            if (customsList == null) {
                break missingId;
            }

            id = R.id.customsNote;
            TextView customsNote = rootView.findViewById(id);
            if (customsNote == null) {
                break missingId;
            }

            id = R.id.customsProcessBack;
            ImageView customsProcessBack = rootView.findViewById(id);
            if (customsProcessBack == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = rootView.findViewById(id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = rootView.findViewById(id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.layout_navigation_customs_setp;
            // Found as a plain View, because what it holds is exposed through the nested binding;
            // this null check covers only the include itself.
            View layoutNavigationCustomsSetp = rootView.findViewById(id);
            if (layoutNavigationCustomsSetp == null) {
                break missingId;
            }
            // Runs only once the include has been found, passing that view as the root for the
            // nested binding, whose result is stored in place of the raw view.
            LayoutNavigationCustomsStepBinding binding_layoutNavigationCustomsSetp = LayoutNavigationCustomsStepBinding.bind(layoutNavigationCustomsSetp);

            return new ActivityCustomsProcessBinding((ConstraintLayout) rootView,
                    btnCustomsProcessCancel, confirmDate, constraintLayout, constraintLayout3,
                    constraintLayout6, customsArea, customsConfirmTitle, customsList, customsNote,
                    customsProcessBack, guidelineEnd, guidelineStart,
                    binding_layoutNavigationCustomsSetp);
        }
        // Reached only through a break; the resource name, not the raw integer, goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
