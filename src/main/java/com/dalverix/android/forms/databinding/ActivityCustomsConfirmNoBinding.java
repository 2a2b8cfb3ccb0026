/*
 * Maps the activity_customs_confirm_no layout onto one final field per required view: six reason
 * check boxes, a note EditText, text and image views, and several nested layouts. Callers get an
 * instance through inflate, which builds the tree detached and optionally attaches it, or by
 * calling bind on a tree that already exists. Both paths end in bind's lookup chain, which calls
 * the private constructor only after every lookup succeeds. Any absent view aborts with a
 * NullPointerException that names that view's resource, so code holding an instance can use every
 * field without null checks.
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

public final class ActivityCustomsConfirmNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirmSend;

  @NonNull
  public final ImageView btnGoodsItem;

  @NonNull
  public final TextView confirmGoods;

  @NonNull
  public final TextView confirmGoodsAmount;

  @NonNull
  public final TextView confirmReject;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as LinearLayout, not ConstraintLayout, despite its name. The view under
   * R.id.constraintLayout3 must be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Free-text note field; nothing in this class reads or checks its text, so any validation
   * belongs to the code that uses the binding.
   */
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
   * Each reason is its own CheckBox with its own checked state, and this class does not link the
   * six together in any way.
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

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * does no checks, relying on bind to have rejected every null.
   */
  private ActivityCustomsConfirmNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConfirmSend, @NonNull ImageView btnGoodsItem,
      @NonNull TextView confirmGoods, @NonNull TextView confirmGoodsAmount,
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
    this.btnConfirmSend = btnConfirmSend;
    this.btnGoodsItem = btnGoodsItem;
    this.confirmGoods = confirmGoods;
    this.confirmGoodsAmount = confirmGoodsAmount;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was handed to bind, not a child and not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCustomsConfirmNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater cannot resolve the XML root's layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsConfirmNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attach is false, the inflater still uses the parent to build the
    // root's layout parameters, without adding the root to it yet.
    View root = inflater.inflate(R.layout.activity_customs_confirm_no, parent, false);
    if (attachToParent) {
      // The root is added after inflation so the binding still wraps the layout's own root; a null
      // parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsConfirmNoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID it just
    // tried. For example, if reason_buy is absent, all earlier checks pass, id equals
    // R.id.reason_buy at the break, and the later lookups never run.
    missingId: {
      id = R.id.btn_confirm_send;
      ImageView btnConfirmSend = rootView.findViewById(id);
      if (btnConfirmSend == null) {
        break missingId;
      }

      id = R.id.btn_goods_item;
      ImageView btnGoodsItem = rootView.findViewById(id);
      if (btnGoodsItem == null) {
        break missingId;
      }

      id = R.id.confirm_goods;
      TextView confirmGoods = rootView.findViewById(id);
      if (confirmGoods == null) {
        break missingId;
      }

      id = R.id.confirm_goods_amount;
      TextView confirmGoodsAmount = rootView.findViewById(id);
      if (confirmGoodsAmount == null) {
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have returned a view. The root itself is cast rather than
      // looked up, so a root of any other type throws ClassCastException here.
      return new ActivityCustomsConfirmNoBinding((ConstraintLayout) rootView, btnConfirmSend,
          btnGoodsItem, confirmGoods, confirmGoodsAmount, confirmReject, constraintLayout,
          constraintLayout3, constraintLayout4, edReasonNote, linearLayout4, linearLayout5,
          linearLayout6, linearLayout7, linearLayout8, linearLayout9, messageConfirmBack,
          messageConfirmTitle, reasonAmount, reasonBuy, reasonGoods, reasonOther, reasonPaper,
          reasonPrice, textView);
    }
    // getResourceName throws Resources.NotFoundException for an ID that is not a known resource;
    // for a real ID it gives the full package:type/entry name, for example one ending in
    // "id/reason_buy".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers that want to
    // handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
