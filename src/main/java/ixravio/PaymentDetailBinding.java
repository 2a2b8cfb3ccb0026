/*
 * Gathers the payment detail screen's views into one object of final fields. The caller passes in
 * every view already found, except spaceAmount, which the constructor looks up itself under root.
 * tipLayout is a nested binding for an included layout rather than a view, so its own views are
 * reached through it.
 */
package ixravio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.dalverix.android.forms.databinding.LayoutPassbookBinding;

/**
 * The views of the payment detail screen (activity_query_payment_detail) that QueryPaymentDetailActivity
 * looks up, under their ids' names; spaceAmount, the gap under the payment items, folds with them.
 */
public final class PaymentDetailBinding {
    /**
     * spaceAmount is searched for under this view, so it must be the inflated screen's root, where
     * that id lives, and not a child of it.
     */
    public final ConstraintLayout root;
    public final ImageView btnPay;
    public final ImageView btnPaymentItem;
    public final ImageView btnPaymentSeq;
    public final ImageView btnReceiptItem;
    public final TextView confirmPayment;
    public final TextView confirmPaymentAmount;
    public final TextView confirmPaymentName;
    /**
     * These are ConstraintLayout Group views: setting a group's visibility changes every view it
     * references at once.
     */
    public final Group groupPaymentMethod;
    public final Group groupReceipt;
    public final Group groupTransaction;
    public final Group groupVirDueDate;
    /**
     * This is a binding object, not a View, so its root and children are reached through its own
     * fields.
     */
    public final LayoutPassbookBinding tipLayout;
    public final ConstraintLayout layoutPay;
    public final LinearLayout layoutReceiptDetail;
    public final ConstraintLayout paymentLayout;
    public final ConstraintLayout paymentSeqLayout;
    public final ImageView queryBack;
    public final TextView queryHawbNo;
    public final TextView queryOrderId;
    public final TextView queryPaymentBroker;
    public final TextView queryPaymentBrokerTel;
    public final TextView queryPaymentDate;
    public final TextView queryPaymentMethod;
    public final TextView queryPaymentState;
    public final TextView queryPaymentTxnDate;
    public final TextView queryPaymentTxnSeqNo;
    public final TextView queryTrackId;
    public final TextView queryVirDueDate;
    public final NestedScrollView scrollView;
    public final TextView textPaymentError;
    /**
     * This is the only field without a constructor parameter; its value comes from the lookup at
     * the end of the constructor.
     */
    public final Space spaceAmount;

    /**
     * The constructor takes thirty-one arguments in field order, without spaceAmount. Eleven
     * TextViews in a row (queryHawbNo through queryVirDueDate) share one type, so two swapped
     * arguments still compile and bind the wrong views.
     */
    public PaymentDetailBinding(ConstraintLayout root, ImageView btnPay, ImageView btnPaymentItem, ImageView btnPaymentSeq,
                                ImageView btnReceiptItem, TextView confirmPayment, TextView confirmPaymentAmount,
                                TextView confirmPaymentName, Group groupPaymentMethod, Group groupReceipt, Group groupTransaction,
                                Group groupVirDueDate, LayoutPassbookBinding tipLayout, ConstraintLayout layoutPay,
                                LinearLayout layoutReceiptDetail, ConstraintLayout paymentLayout, ConstraintLayout paymentSeqLayout,
                                ImageView queryBack, TextView queryHawbNo, TextView queryOrderId, TextView queryPaymentBroker,
                                TextView queryPaymentBrokerTel, TextView queryPaymentDate, TextView queryPaymentMethod,
                                TextView queryPaymentState, TextView queryPaymentTxnDate, TextView queryPaymentTxnSeqNo,
                                TextView queryTrackId, TextView queryVirDueDate, NestedScrollView scrollView, TextView textPaymentError) {
        this.root = root;
        this.btnPay = btnPay;
        this.btnPaymentItem = btnPaymentItem;
        this.btnPaymentSeq = btnPaymentSeq;
        this.btnReceiptItem = btnReceiptItem;
        this.confirmPayment = confirmPayment;
        this.confirmPaymentAmount = confirmPaymentAmount;
        this.confirmPaymentName = confirmPaymentName;
        this.groupPaymentMethod = groupPaymentMethod;
        this.groupReceipt = groupReceipt;
        this.groupTransaction = groupTransaction;
        this.groupVirDueDate = groupVirDueDate;
        this.tipLayout = tipLayout;
        this.layoutPay = layoutPay;
        this.layoutReceiptDetail = layoutReceiptDetail;
        this.paymentLayout = paymentLayout;
        this.paymentSeqLayout = paymentSeqLayout;
        this.queryBack = queryBack;
        this.queryHawbNo = queryHawbNo;
        this.queryOrderId = queryOrderId;
        this.queryPaymentBroker = queryPaymentBroker;
        this.queryPaymentBrokerTel = queryPaymentBrokerTel;
        this.queryPaymentDate = queryPaymentDate;
        this.queryPaymentMethod = queryPaymentMethod;
        this.queryPaymentState = queryPaymentState;
        this.queryPaymentTxnDate = queryPaymentTxnDate;
        this.queryPaymentTxnSeqNo = queryPaymentTxnSeqNo;
        this.queryTrackId = queryTrackId;
        this.queryVirDueDate = queryVirDueDate;
        this.scrollView = scrollView;
        this.textPaymentError = textPaymentError;
        // The lookup uses the root parameter and searches its whole subtree. If no view has
        // ViewIds2.space_amount it returns null, so this final field can be null and code reading
        // it has to allow for that.
        this.spaceAmount = root.findViewById(ViewIds2.space_amount);
    }
}
