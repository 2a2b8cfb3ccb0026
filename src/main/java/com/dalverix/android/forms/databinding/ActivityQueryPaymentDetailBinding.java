/*
 * Binds the payment-detail screen: inflate builds the tree from
 * R.layout.activity_query_payment_detail and passes its root to bind. bind finds 52 child views by
 * ID, checks each for null and passes them with the root into the private constructor. The result
 * exposes every widget as a public final field, so screen code reads and updates them without
 * further lookups. Building is all or nothing: the first absent ID ends bind with a
 * NullPointerException naming that ID, and a root that is not a ConstraintLayout ends it with a
 * ClassCastException. getRoot hands back the root.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * All references are fixed at construction and nothing queries the tree again, so views added or
 * replaced after bind are not reflected in these fields.
 */
public final class ActivityQueryPaymentDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView rather than a Button; this class sets no listener on it or on any other view.
   */
  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final ImageView btnPaymentItem;

  @NonNull
  public final ImageView btnPaymentSeq;

  @NonNull
  public final ImageView btnReceiptItem;

  @NonNull
  public final TextView confirmPayment;

  @NonNull
  public final TextView confirmPaymentAmount;

  @NonNull
  public final TextView confirmPaymentName;

  /**
   * Nothing checks that constraintLayout and constraintLayout3 differ from the root; findViewById
   * also matches rootView itself if it carries the ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A ConstraintLayout Group: setting its visibility also sets that of each view it references, so
   * groupPaymentMethod, groupReceipt and groupTransaction can each show or hide a whole section in
   * one call.
   */
  @NonNull
  public final Group groupPaymentMethod;

  @NonNull
  public final Group groupReceipt;

  @NonNull
  public final Group groupTransaction;

  @NonNull
  public final ConstraintLayout layoutPay;

  /**
   * Typed LinearLayout, so the view with ID layout_receipt_detail must be a LinearLayout or a
   * subclass, or bind fails at its lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutReceiptDetail;

  /**
   * line1 to line9 are nine separate TextViews, each with its own ID; nothing in this class
   * relates one to another.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView line7;

  @NonNull
  public final TextView line8;

  @NonNull
  public final TextView line9;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView paymentBroker;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final ConstraintLayout paymentSeqLayout;

  @NonNull
  public final TextView paymentState;

  @NonNull
  public final TextView paymentTxnDate;

  @NonNull
  public final TextView paymentTxnSeqNo;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryOrderId;

  @NonNull
  public final TextView queryPaymentBroker;

  @NonNull
  public final TextView queryPaymentBrokerTel;

  @NonNull
  public final TextView queryPaymentDate;

  @NonNull
  public final TextView queryPaymentMethod;

  @NonNull
  public final TextView queryPaymentState;

  @NonNull
  public final TextView queryPaymentTxnDate;

  @NonNull
  public final TextView queryPaymentTxnSeqNo;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final TextView queryTrackId;

  /**
   * An AndroidX NestedScrollView, whereas the list screen's binding uses
   * android.widget.ScrollView, so the two layouts use different scroll containers.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * spaceAmount and spaceReceipt are Space views: they reserve room and draw nothing, so only
   * their size and visibility matter.
   */
  @NonNull
  public final Space spaceAmount;

  @NonNull
  public final Space spaceReceipt;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textPaymentError;

  @NonNull
  public final TextView textPaymentErrorTitle;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView trackId;

  /**
   * Private, so only bind can create an instance; it copies each argument into its field unchecked
   * and relies on bind having rejected nulls. Most parameters are TextView, so two swapped
   * neighbours at the call site still compile but wire widgets to the wrong fields.
   */
  private ActivityQueryPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPay, @NonNull ImageView btnPaymentItem, @NonNull ImageView btnPaymentSeq,
      @NonNull ImageView btnReceiptItem, @NonNull TextView confirmPayment,
      @NonNull TextView confirmPaymentAmount, @NonNull TextView confirmPaymentName,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull Group groupPaymentMethod, @NonNull Group groupReceipt,
      @NonNull Group groupTransaction, @NonNull ConstraintLayout layoutPay,
      @NonNull LinearLayout layoutReceiptDetail, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4, @NonNull TextView line5,
      @NonNull TextView line6, @NonNull TextView line7, @NonNull TextView line8,
      @NonNull TextView line9, @NonNull TextView orderId, @NonNull TextView paymentBroker,
      @NonNull TextView paymentDate, @NonNull ConstraintLayout paymentLayout,
      @NonNull TextView paymentMethod, @NonNull ConstraintLayout paymentSeqLayout,
      @NonNull TextView paymentState, @NonNull TextView paymentTxnDate,
      @NonNull TextView paymentTxnSeqNo, @NonNull ImageView queryBack, @NonNull TextView queryOrderId,
      @NonNull TextView queryPaymentBroker, @NonNull TextView queryPaymentBrokerTel,
      @NonNull TextView queryPaymentDate, @NonNull TextView queryPaymentMethod,
      @NonNull TextView queryPaymentState, @NonNull TextView queryPaymentTxnDate,
      @NonNull TextView queryPaymentTxnSeqNo, @NonNull TextView queryTitle,
      @NonNull TextView queryTrackId, @NonNull NestedScrollView scrollView,
      @NonNull Space spaceAmount, @NonNull Space spaceReceipt, @NonNull TextView textNote,
      @NonNull TextView textPaymentError, @NonNull TextView textPaymentErrorTitle,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView trackId) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnPaymentItem = btnPaymentItem;
    this.btnPaymentSeq = btnPaymentSeq;
    this.btnReceiptItem = btnReceiptItem;
    this.confirmPayment = confirmPayment;
    this.confirmPaymentAmount = confirmPaymentAmount;
    this.confirmPaymentName = confirmPaymentName;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.groupPaymentMethod = groupPaymentMethod;
    this.groupReceipt = groupReceipt;
    this.groupTransaction = groupTransaction;
    this.layoutPay = layoutPay;
    this.layoutReceiptDetail = layoutReceiptDetail;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.orderId = orderId;
    this.paymentBroker = paymentBroker;
    this.paymentDate = paymentDate;
    this.paymentLayout = paymentLayout;
    this.paymentMethod = paymentMethod;
    this.paymentSeqLayout = paymentSeqLayout;
    this.paymentState = paymentState;
    this.paymentTxnDate = paymentTxnDate;
    this.paymentTxnSeqNo = paymentTxnSeqNo;
    this.queryBack = queryBack;
    this.queryOrderId = queryOrderId;
    this.queryPaymentBroker = queryPaymentBroker;
    this.queryPaymentBrokerTel = queryPaymentBrokerTel;
    this.queryPaymentDate = queryPaymentDate;
    this.queryPaymentMethod = queryPaymentMethod;
    this.queryPaymentState = queryPaymentState;
    this.queryPaymentTxnDate = queryPaymentTxnDate;
    this.queryPaymentTxnSeqNo = queryPaymentTxnSeqNo;
    this.queryTitle = queryTitle;
    this.queryTrackId = queryTrackId;
    this.scrollView = scrollView;
    this.spaceAmount = spaceAmount;
    this.spaceReceipt = spaceReceipt;
    this.textNote = textNote;
    this.textPaymentError = textPaymentError;
    this.textPaymentErrorTitle = textPaymentErrorTitle;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.trackId = trackId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to ConstraintLayout, the type bind cast
    // the root to.
    return rootView;
  }

  @NonNull
  public static ActivityQueryPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and its layout_ attributes are not turned into
    // LayoutParams, since the inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.activity_query_payment_detail, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the caller gets no binding while parent
    // keeps the freshly added root.
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPaymentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets every null check jump to one shared throw below; id is set before
    // each lookup, so it names the view being sought when the jump happens.
    missingId: {
      // Lookups follow ID-name order, which decides what is reported when several views are
      // missing: without btn_pay and track_id, only btn_pay is named.
      id = R.id.btn_pay;
      ImageView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_payment_item;
      ImageView btnPaymentItem = rootView.findViewById(id);
      if (btnPaymentItem == null) {
        break missingId;
      }

      id = R.id.btn_payment_seq;
      ImageView btnPaymentSeq = rootView.findViewById(id);
      if (btnPaymentSeq == null) {
        break missingId;
      }

      id = R.id.btn_receipt_item;
      ImageView btnReceiptItem = rootView.findViewById(id);
      if (btnReceiptItem == null) {
        break missingId;
      }

      id = R.id.confirm_payment;
      TextView confirmPayment = rootView.findViewById(id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.confirm_payment_amount;
      TextView confirmPaymentAmount = rootView.findViewById(id);
      if (confirmPaymentAmount == null) {
        break missingId;
      }

      id = R.id.confirm_payment_name;
      TextView confirmPaymentName = rootView.findViewById(id);
      if (confirmPaymentName == null) {
        break missingId;
      }

      // R.id.constraintLayout is one app-wide constant, also looked up by the list screen's
      // binding; the search covers only rootView's subtree, so only a view in this layout can
      // match.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.group_payment_method;
      Group groupPaymentMethod = rootView.findViewById(id);
      if (groupPaymentMethod == null) {
        break missingId;
      }

      id = R.id.group_receipt;
      Group groupReceipt = rootView.findViewById(id);
      if (groupReceipt == null) {
        break missingId;
      }

      id = R.id.group_transaction;
      Group groupTransaction = rootView.findViewById(id);
      if (groupTransaction == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_receipt_detail;
      LinearLayout layoutReceiptDetail = rootView.findViewById(id);
      if (layoutReceiptDetail == null) {
        break missingId;
      }

      // line1 to line9 are checked in numeric order; if line4 and line7 are both absent, the
      // message names line4 and line7 is never looked up.
      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      TextView line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      TextView line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      TextView line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.payment_broker;
      TextView paymentBroker = rootView.findViewById(id);
      if (paymentBroker == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = rootView.findViewById(id);
      if (paymentDate == null) {
        break missingId;
      }

      // payment_layout and payment_seq_layout are looked up as ConstraintLayout, so any other
      // container type at those IDs throws ClassCastException here.
      id = R.id.payment_layout;
      ConstraintLayout paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_seq_layout;
      ConstraintLayout paymentSeqLayout = rootView.findViewById(id);
      if (paymentSeqLayout == null) {
        break missingId;
      }

      id = R.id.payment_state;
      TextView paymentState = rootView.findViewById(id);
      if (paymentState == null) {
        break missingId;
      }

      id = R.id.payment_txn_date;
      TextView paymentTxnDate = rootView.findViewById(id);
      if (paymentTxnDate == null) {
        break missingId;
      }

      id = R.id.payment_txn_seq_no;
      TextView paymentTxnSeqNo = rootView.findViewById(id);
      if (paymentTxnSeqNo == null) {
        break missingId;
      }

      // R.id.query_back is also bound as an ImageView by the list screen's binding, so both
      // layouts need an ImageView under that ID.
      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_order_id;
      TextView queryOrderId = rootView.findViewById(id);
      if (queryOrderId == null) {
        break missingId;
      }

      id = R.id.query_payment_broker;
      TextView queryPaymentBroker = rootView.findViewById(id);
      if (queryPaymentBroker == null) {
        break missingId;
      }

      id = R.id.query_payment_broker_tel;
      TextView queryPaymentBrokerTel = rootView.findViewById(id);
      if (queryPaymentBrokerTel == null) {
        break missingId;
      }

      id = R.id.query_payment_date;
      TextView queryPaymentDate = rootView.findViewById(id);
      if (queryPaymentDate == null) {
        break missingId;
      }

      id = R.id.query_payment_method;
      TextView queryPaymentMethod = rootView.findViewById(id);
      if (queryPaymentMethod == null) {
        break missingId;
      }

      id = R.id.query_payment_state;
      TextView queryPaymentState = rootView.findViewById(id);
      if (queryPaymentState == null) {
        break missingId;
      }

      id = R.id.query_payment_txn_date;
      TextView queryPaymentTxnDate = rootView.findViewById(id);
      if (queryPaymentTxnDate == null) {
        break missingId;
      }

      id = R.id.query_payment_txn_seq_no;
      TextView queryPaymentTxnSeqNo = rootView.findViewById(id);
      if (queryPaymentTxnSeqNo == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = rootView.findViewById(id);
      if (queryTitle == null) {
        break missingId;
      }

      id = R.id.query_track_id;
      TextView queryTrackId = rootView.findViewById(id);
      if (queryTrackId == null) {
        break missingId;
      }

      // The implicit cast to NestedScrollView means a plain ScrollView under this ID fails here
      // with ClassCastException rather than with the missing-view message.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_amount;
      Space spaceAmount = rootView.findViewById(id);
      if (spaceAmount == null) {
        break missingId;
      }

      id = R.id.space_receipt;
      Space spaceReceipt = rootView.findViewById(id);
      if (spaceReceipt == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = rootView.findViewById(id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.text_payment_error;
      TextView textPaymentError = rootView.findViewById(id);
      if (textPaymentError == null) {
        break missingId;
      }

      id = R.id.text_payment_error_title;
      TextView textPaymentErrorTitle = rootView.findViewById(id);
      if (textPaymentErrorTitle == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 52 IDs were found with their declared types.
      id = R.id.track_id;
      TextView trackId = rootView.findViewById(id);
      if (trackId == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the root is cast only now, so a
      // wrong root type shows up as ClassCastException even when every child exists.
      return new ActivityQueryPaymentDetailBinding((ConstraintLayout) rootView, btnPay,
          btnPaymentItem, btnPaymentSeq, btnReceiptItem, confirmPayment, confirmPaymentAmount,
          confirmPaymentName, constraintLayout, constraintLayout3, groupPaymentMethod, groupReceipt,
          groupTransaction, layoutPay, layoutReceiptDetail, line1, line2, line3, line4, line5, line6,
          line7, line8, line9, orderId, paymentBroker, paymentDate, paymentLayout, paymentMethod,
          paymentSeqLayout, paymentState, paymentTxnDate, paymentTxnSeqNo, queryBack, queryOrderId,
          queryPaymentBroker, queryPaymentBrokerTel, queryPaymentDate, queryPaymentMethod,
          queryPaymentState, queryPaymentTxnDate, queryPaymentTxnSeqNo, queryTitle, queryTrackId,
          scrollView, spaceAmount, spaceReceipt, textNote, textPaymentError, textPaymentErrorTitle,
          textView13, textView14, trackId);
    }
    // Reached only through a break; getResourceName turns the int into its full package:id/entry
    // name, so a missing text_note gives a message ending in id/text_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
