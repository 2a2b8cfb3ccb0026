/*
 * Binds the activity_message_confirm_no layout to typed references for its twenty-four child views
 * under a ConstraintLayout root: six CheckBoxes, one EditText, TextViews, ImageViews and nested
 * layouts. Both inflate methods end in bind, and bind can also be called on a root that is already
 * inflated. bind resolves each id once, in a fixed order, and builds the object only when every
 * view is found; otherwise it throws, naming the first absent id. Callers then reach views through
 * final public fields with no further lookups.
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
 * Instances come only from bind, through the private constructor, so once an object exists every
 * public field is non-null and none can be reassigned.
 */
public final class ActivityMessageConfirmNoBinding implements ViewBinding {
  /**
   * Holds the same object that was handed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirmSend;

  @NonNull
  public final ImageView btnMessageGoodsItem;

  @NonNull
  public final TextView confirmGoods;

  @NonNull
  public final TextView confirmGoodsAmount;

  @NonNull
  public final TextView confirmReject;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as LinearLayout whatever its name says; if the layout gives this id a view of another
   * class, the assignment in bind throws ClassCastException.
   */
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
   * First of the six CheckBoxes; bind looks them up as amount, buy, goods, other, paper, price, so
   * a missing reason_buy is reported even when reason_price is also absent.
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
   * Parameters follow field order, and the argument list in bind must match it exactly; many
   * neighbouring parameters share a type, so a swapped pair would still compile and bind the wrong
   * view.
   */
  private ActivityMessageConfirmNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConfirmSend, @NonNull ImageView btnMessageGoodsItem,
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
    this.btnMessageGoodsItem = btnMessageGoodsItem;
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
    // For inflate(inflater) this root is detached, so the caller still has to place it, for
    // example through setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMessageConfirmNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConfirmNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the parent only supplies layout params. Attaching would
    // make inflate return the parent rather than the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_message_confirm_no, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageConfirmNoBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves the block with id still set to the view just tried, so the code
    // after the block knows which view was absent; the return inside the block is the only exit on
    // success.
    missingId: {
      // Ids are checked in text order of their names (btn_confirm_send, btn_message_goods_item,
      // confirm_goods, confirm_goods_amount, and so on), so only the first absent one in that
      // order is reported. findViewById also matches rootView itself.
      id = R.id.btn_confirm_send;
      ImageView btnConfirmSend = rootView.findViewById(id);
      if (btnConfirmSend == null) {
        break missingId;
      }

      id = R.id.btn_message_goods_item;
      ImageView btnMessageGoodsItem = rootView.findViewById(id);
      if (btnMessageGoodsItem == null) {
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

      // The root is cast only after all twenty-four lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new ActivityMessageConfirmNoBinding((ConstraintLayout) rootView, btnConfirmSend,
          btnMessageGoodsItem, confirmGoods, confirmGoodsAmount, confirmReject, constraintLayout,
          constraintLayout3, constraintLayout4, edReasonNote, linearLayout4, linearLayout5,
          linearLayout6, linearLayout7, linearLayout8, linearLayout9, messageConfirmBack,
          messageConfirmTitle, reasonAmount, reasonBuy, reasonGoods, reasonOther, reasonPaper,
          reasonPrice, textView);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.dalverix.android.forms:id/reason_price" when that CheckBox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means neither bind nor the inflate methods ever hand back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
