/*
 * Binds the views of the activity_query_decl_detail layout to typed final fields, so callers reach
 * them without doing their own lookups. A caller either calls inflate, which inflates the layout
 * and passes its root to bind, or calls bind directly on a view tree it already has. bind looks up
 * each required id in a fixed order. It then either builds the instance through the private
 * constructor or throws, naming the first id it could not find. Once built, the object only holds
 * references to views owned by the inflated hierarchy, and those references never change.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Instances can only be created through bind, because the constructor is private. Since bind
 * refuses to construct when any view is missing, every field of an existing instance is non-null.
 */
public final class ActivityQueryDeclDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout whose top element is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAppointEdit;

    @NonNull
    public final Button btnAppointPdf;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * This field is declared as LinearLayout because bind looks up this id with that type,
     * whatever the field name suggests. If the layout's element type changes, this field and the
     * lookup in bind must be changed together.
     */
    @NonNull
    public final LinearLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout detailEditButton;

    @NonNull
    public final TextView queryAppointDate;

    @NonNull
    public final TextView queryAppointId;

    @NonNull
    public final TextView queryAppointState;

    @NonNull
    public final ImageView queryBack;

    @NonNull
    public final TextView queryBroker;

    @NonNull
    public final TextView queryDeclarationType;

    @NonNull
    public final TextView queryHawbNo;

    @NonNull
    public final TextView queryNote;

    @NonNull
    public final TextView queryTitle;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView5;

    /**
     * Called only by bind, after all nineteen lookups have succeeded. It stores each reference as
     * given and does no checking of its own.
     */
    private ActivityQueryDeclDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Button btnAppointEdit, @NonNull Button btnAppointPdf,
                                           @NonNull ConstraintLayout constraintLayout,
                                           @NonNull LinearLayout constraintLayout3,
                                           @NonNull ConstraintLayout detailEditButton,
                                           @NonNull TextView queryAppointDate, @NonNull TextView queryAppointId,
                                           @NonNull TextView queryAppointState, @NonNull ImageView queryBack,
                                           @NonNull TextView queryBroker, @NonNull TextView queryDeclarationType,
                                           @NonNull TextView queryHawbNo, @NonNull TextView queryNote,
                                           @NonNull TextView queryTitle, @NonNull Space space,
                                           @NonNull TextView textView28, @NonNull TextView textView29,
                                           @NonNull TextView textView31, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.btnAppointEdit = btnAppointEdit;
        this.btnAppointPdf = btnAppointPdf;
        this.constraintLayout = constraintLayout;
        this.constraintLayout3 = constraintLayout3;
        this.detailEditButton = detailEditButton;
        this.queryAppointDate = queryAppointDate;
        this.queryAppointId = queryAppointId;
        this.queryAppointState = queryAppointState;
        this.queryBack = queryBack;
        this.queryBroker = queryBroker;
        this.queryDeclarationType = queryDeclarationType;
        this.queryHawbNo = queryHawbNo;
        this.queryNote = queryNote;
        this.queryTitle = queryTitle;
        this.space = space;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView31 = textView31;
        this.textView5 = textView5;
    }

    /**
     * Returns the same view object that bind received, typed as ConstraintLayout to satisfy the
     * ViewBinding contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout attributes are not resolved against
     * any container and the root stays detached.
     */
    @NonNull
    public static ActivityQueryDeclDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQueryDeclDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, because
        // LayoutInflater.inflate returns the parent instead of the layout root when it attaches.
        // Passing parent still lets layout parameters for that container be generated for the
        // root.
        View root = inflater.inflate(R.layout.activity_query_decl_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here. The
        // manual addView produces the same tree that attaching during inflation would.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an id is missing, the exception is thrown while the
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all these ids, because findViewById checks the root
     * itself as well as its descendants. The generic result is cast to each local's type, so an id
     * that belongs to a different widget class throws ClassCastException instead of taking the
     * missing-id path.
     */
    @NonNull
    public static ActivityQueryDeclDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block acts as a forward jump. Each failed lookup breaks out past the return
        // with id still set to the missing resource, so only the first missing view in this order
        // is reported.
        missingId: {
            id = R.id.btn_appoint_edit;
            Button btnAppointEdit = rootView.findViewById(id);
            if (btnAppointEdit == null) {
                break missingId;
            }

            id = R.id.btn_appoint_pdf;
            Button btnAppointPdf = rootView.findViewById(id);
            if (btnAppointPdf == null) {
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

            id = R.id.detail_edit_button;
            ConstraintLayout detailEditButton = rootView.findViewById(id);
            if (detailEditButton == null) {
                break missingId;
            }

            id = R.id.query_appoint_date;
            TextView queryAppointDate = rootView.findViewById(id);
            if (queryAppointDate == null) {
                break missingId;
            }

            id = R.id.query_appoint_id;
            TextView queryAppointId = rootView.findViewById(id);
            if (queryAppointId == null) {
                break missingId;
            }

            id = R.id.query_appoint_state;
            TextView queryAppointState = rootView.findViewById(id);
            if (queryAppointState == null) {
                break missingId;
            }

            id = R.id.query_back;
            ImageView queryBack = rootView.findViewById(id);
            if (queryBack == null) {
                break missingId;
            }

            id = R.id.query_broker;
            TextView queryBroker = rootView.findViewById(id);
            if (queryBroker == null) {
                break missingId;
            }

            id = R.id.query_declaration_type;
            TextView queryDeclarationType = rootView.findViewById(id);
            if (queryDeclarationType == null) {
                break missingId;
            }

            id = R.id.query_hawb_no;
            TextView queryHawbNo = rootView.findViewById(id);
            if (queryHawbNo == null) {
                break missingId;
            }

            id = R.id.query_note;
            TextView queryNote = rootView.findViewById(id);
            if (queryNote == null) {
                break missingId;
            }

            id = R.id.query_title;
            TextView queryTitle = rootView.findViewById(id);
            if (queryTitle == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = rootView.findViewById(id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = rootView.findViewById(id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = rootView.findViewById(id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast assumes the layout's top
            // element is a ConstraintLayout.
            return new ActivityQueryDeclDetailBinding((ConstraintLayout) rootView, btnAppointEdit,
                    btnAppointPdf, constraintLayout, constraintLayout3, detailEditButton,
                    queryAppointDate, queryAppointId, queryAppointState, queryBack, queryBroker,
                    queryDeclarationType, queryHawbNo, queryNote, queryTitle, space, textView28,
                    textView29, textView31, textView5);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing
        // query_note view is reported with a name ending in :id/query_note.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives an instance with a null field. Because the
        // exception is unchecked, callers are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
