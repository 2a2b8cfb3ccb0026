/*
 * Gives typed access to the views of the activity_customs_multiple_confirm_no layout, so callers
 * need no lookups of their own. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up each required child by ID and, only when every lookup succeeds, calls the
 * private constructor, which stores each reference in a public final field. Because instances come
 * only from bind, every field of a returned object is non-null and points into the tree that
 * getRoot returns. Nothing is shared between instances, and each bind call builds a new object.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * it meets the ViewBinding contract by returning the stored root.
 */
public final class ActivityCustomsMultipleConfirmNoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it was given to
     * ConstraintLayout, so a layout whose root is another type fails with ClassCastException
     * there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnConfirmNoAmount;

    @NonNull
    public final ImageView btnConfirmSend;

    @NonNull
    public final TextView confirmHawbNo;

    @NonNull
    public final TextView confirmHawbNoAmount;

    @NonNull
    public final TextView confirmReject;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final EditText edReasonNote;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final ImageView messageConfirmBack;

    @NonNull
    public final TextView messageConfirmTitle;

    /**
     * One of six CheckBox fields, reasonAmount through reasonPrice, each found by its own ID in
     * bind; this class never reads or changes their checked state and only holds the references.
     */
    @NonNull
    public final CheckBox reasonAmount;

    @NonNull
    public final CheckBox reasonBuy;

    @NonNull
    public final CheckBox reasonGoods;

    @NonNull
    public final CheckBox reasonOther;

    @NonNull
    public final CheckBox reasonPaper;

    @NonNull
    public final CheckBox reasonPrice;

    @NonNull
    public final TextView textView;

    private ActivityCustomsMultipleConfirmNoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnConfirmNoAmount, @NonNull ImageView btnConfirmSend,
            @NonNull TextView confirmHawbNo, @NonNull TextView confirmHawbNoAmount,
            @NonNull TextView confirmReject, @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
            @NonNull EditText edReasonNote, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
            @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
            @NonNull LinearLayout linearLayout9, @NonNull ImageView messageConfirmBack,
            @NonNull TextView messageConfirmTitle, @NonNull CheckBox reasonAmount,
            @NonNull CheckBox reasonBuy, @NonNull CheckBox reasonGoods, @NonNull CheckBox reasonOther,
            @NonNull CheckBox reasonPaper, @NonNull CheckBox reasonPrice, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnConfirmNoAmount = btnConfirmNoAmount;
        this.btnConfirmSend = btnConfirmSend;
        this.confirmHawbNo = confirmHawbNo;
        this.confirmHawbNoAmount = confirmHawbNoAmount;
        this.confirmReject = confirmReject;
        this.constraintLayout = constraintLayout;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.edReasonNote = edReasonNote;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.messageConfirmBack = messageConfirmBack;
        this.messageConfirmTitle = messageConfirmTitle;
        this.reasonAmount = reasonAmount;
        this.reasonBuy = reasonBuy;
        this.reasonGoods = reasonGoods;
        this.reasonOther = reasonOther;
        this.reasonPaper = reasonPaper;
        this.reasonPrice = reasonPrice;
        this.textView = textView;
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
     * Inflates with no parent, so LayoutInflater builds no LayoutParams from the root's layout_
     * attributes, and the root gets its params from whatever container it is later added to.
     */
    @NonNull
    public static ActivityCustomsMultipleConfirmNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomsMultipleConfirmNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams from the root's layout_
        // attributes, but attachment is left false and done by hand below, so bind always receives
        // the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_customs_multiple_confirm_no, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly;
        // the view is attached before bind runs, so the lookups see the same tree either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomsMultipleConfirmNoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        // id is overwritten before each search, so when a break leaves the block it holds the
        // first ID that was not found. Lookups run in the order written and later ones are never
        // tried. For example, if reason_goods is absent, the first nineteen of the twenty-four
        // lookups succeed, the twentieth breaks, and reason_other, reason_paper, reason_price and
        // textView are not searched.
        missingId: {
            id = R.id.btn_confirm_no_amount;
            // findViewById searches rootView and its descendants, so an ID repeated in the tree
            // yields just one of those views; the generic result is cast to the declared type, and
            // a view of another class throws ClassCastException here.
            ImageView btnConfirmNoAmount = rootView.findViewById(id);
            if (btnConfirmNoAmount == null) {
                break missingId;
            }

            id = R.id.btn_confirm_send;
            ImageView btnConfirmSend = rootView.findViewById(id);
            if (btnConfirmSend == null) {
                break missingId;
            }

            id = R.id.confirm_hawbNo;
            TextView confirmHawbNo = rootView.findViewById(id);
            if (confirmHawbNo == null) {
                break missingId;
            }

            id = R.id.confirm_hawbNo_amount;
            TextView confirmHawbNoAmount = rootView.findViewById(id);
            if (confirmHawbNoAmount == null) {
                break missingId;
            }

            id = R.id.confirm_reject;
            TextView confirmReject = rootView.findViewById(id);
            if (confirmReject == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            // The variable and field named constraintLayout3 are typed LinearLayout, and this
            // declared type must match the view class in the layout or the cast fails.
            LinearLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = rootView.findViewById(id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.ed_reason_note;
            EditText edReasonNote = rootView.findViewById(id);
            if (edReasonNote == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = rootView.findViewById(id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = rootView.findViewById(id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = rootView.findViewById(id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = rootView.findViewById(id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = rootView.findViewById(id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.message_confirm_back;
            ImageView messageConfirmBack = rootView.findViewById(id);
            if (messageConfirmBack == null) {
                break missingId;
            }

            id = R.id.message_confirm_title;
            TextView messageConfirmTitle = rootView.findViewById(id);
            if (messageConfirmTitle == null) {
                break missingId;
            }

            id = R.id.reason_amount;
            CheckBox reasonAmount = rootView.findViewById(id);
            if (reasonAmount == null) {
                break missingId;
            }

            id = R.id.reason_buy;
            CheckBox reasonBuy = rootView.findViewById(id);
            if (reasonBuy == null) {
                break missingId;
            }

            id = R.id.reason_goods;
            CheckBox reasonGoods = rootView.findViewById(id);
            if (reasonGoods == null) {
                break missingId;
            }

            id = R.id.reason_other;
            CheckBox reasonOther = rootView.findViewById(id);
            if (reasonOther == null) {
                break missingId;
            }

            id = R.id.reason_paper;
            CheckBox reasonPaper = rootView.findViewById(id);
            if (reasonPaper == null) {
                break missingId;
            }

            id = R.id.reason_price;
            CheckBox reasonPrice = rootView.findViewById(id);
            if (reasonPrice == null) {
                break missingId;
            }

            // This is the last of the twenty-four lookups, so getting past its check means every
            // required view was found.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing child is reported
            // before a root of the wrong type would be.
            return new ActivityCustomsMultipleConfirmNoBinding((ConstraintLayout) rootView,
                    btnConfirmNoAmount, btnConfirmSend, confirmHawbNo, confirmHawbNoAmount,
                    confirmReject, constraintLayout, constraintLayout3, constraintLayout4,
                    edReasonNote, linearLayout4, linearLayout5, linearLayout6, linearLayout7,
                    linearLayout8, linearLayout9, messageConfirmBack, messageConfirmTitle,
                    reasonAmount, reasonBuy, reasonGoods, reasonOther, reasonPaper, reasonPrice,
                    textView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so for the reason_goods case traced above the message ends in
        // id/reason_goods rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, which keeps the @NonNull promise on
        // every field: bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
