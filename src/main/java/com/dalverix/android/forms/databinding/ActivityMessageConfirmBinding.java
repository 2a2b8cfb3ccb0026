/*
 * Binds the 20 required child views of the activity_message_confirm layout to typed public fields.
 * The flow matches the other bindings: an inflate overload creates the tree, bind looks up each ID
 * in turn, and the private constructor runs only when none is missing. A missing view surfaces as
 * a NullPointerException naming its ID. The root given to bind must be a ConstraintLayout.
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
 * Fields are final and assigned once by the constructor, so the binding stays tied to one inflated
 * tree.
 */
public final class ActivityMessageConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmNo;

  @NonNull
  public final Button btnConfirmYes;

  @NonNull
  public final ImageView btnMessageGoodsItem;

  @NonNull
  public final TextView confirmBroker;

  @NonNull
  public final TextView confirmCustomsNo;

  @NonNull
  public final TextView confirmDate;

  @NonNull
  public final TextView confirmGoods;

  @NonNull
  public final TextView confirmGoodsAmount;

  @NonNull
  public final TextView confirmHawbNo;

  @NonNull
  public final TextView confirmPrice;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Despite its ID this field is a LinearLayout, because the field type follows the view class
   * found in the layout, not the ID name.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView messageConfirmBack;

  @NonNull
  public final TextView messageConfirmTitle;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final TextView messageContentContent;

  @NonNull
  public final ImageView messageOk;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final TextView textView2;

  /**
   * Holds a Space rather than a TextView, for the same reason: the type comes from the view found
   * under the ID.
   */
  @NonNull
  public final Space textView3;

  /**
   * Only bind calls this, after checking every view for null. The constructor copies references
   * without checking them.
   */
  private ActivityMessageConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmNo, @NonNull Button btnConfirmYes,
      @NonNull ImageView btnMessageGoodsItem, @NonNull TextView confirmBroker,
      @NonNull TextView confirmCustomsNo, @NonNull TextView confirmDate,
      @NonNull TextView confirmGoods, @NonNull TextView confirmGoodsAmount,
      @NonNull TextView confirmHawbNo, @NonNull TextView confirmPrice,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
      @NonNull ImageView messageConfirmBack, @NonNull TextView messageConfirmTitle,
      @NonNull LinearLayout messageContent, @NonNull TextView messageContentContent,
      @NonNull ImageView messageOk, @NonNull ConstraintLayout messageView,
      @NonNull TextView textView2, @NonNull Space textView3) {
    this.rootView = rootView;
    this.btnConfirmNo = btnConfirmNo;
    this.btnConfirmYes = btnConfirmYes;
    this.btnMessageGoodsItem = btnMessageGoodsItem;
    this.confirmBroker = confirmBroker;
    this.confirmCustomsNo = confirmCustomsNo;
    this.confirmDate = confirmDate;
    this.confirmGoods = confirmGoods;
    this.confirmGoodsAmount = confirmGoodsAmount;
    this.confirmHawbNo = confirmHawbNo;
    this.confirmPrice = confirmPrice;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.messageConfirmBack = messageConfirmBack;
    this.messageConfirmTitle = messageConfirmTitle;
    this.messageContent = messageContent;
    this.messageContentContent = messageContentContent;
    this.messageOk = messageOk;
    this.messageView = messageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Returns the ConstraintLayout passed to bind, not a new object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only shapes the root's LayoutParams and the tree stays
   * detached. Calling with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ActivityMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root even when a
    // parent is given, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_message_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID beneath rootView in a fixed order. The first null result ends the search and
   * leads to the exception after the block.
   */
  @NonNull
  public static ActivityMessageConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm_no;
      // findViewById's generic result is cast to Button on assignment. A view with this ID but
      // another class fails with ClassCastException before the null check.
      Button btnConfirmNo = rootView.findViewById(R.id.btn_confirm_no);
      if (btnConfirmNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_yes;
      Button btnConfirmYes = rootView.findViewById(R.id.btn_confirm_yes);
      if (btnConfirmYes == null) {
        break missingId;
      }

      id = R.id.btn_message_goods_item;
      ImageView btnMessageGoodsItem = rootView.findViewById(R.id.btn_message_goods_item);
      if (btnMessageGoodsItem == null) {
        break missingId;
      }

      id = R.id.confirm_broker;
      TextView confirmBroker = rootView.findViewById(R.id.confirm_broker);
      if (confirmBroker == null) {
        break missingId;
      }

      id = R.id.confirm_customs_no;
      TextView confirmCustomsNo = rootView.findViewById(R.id.confirm_customs_no);
      if (confirmCustomsNo == null) {
        break missingId;
      }

      id = R.id.confirm_date;
      TextView confirmDate = rootView.findViewById(R.id.confirm_date);
      if (confirmDate == null) {
        break missingId;
      }

      id = R.id.confirm_goods;
      TextView confirmGoods = rootView.findViewById(R.id.confirm_goods);
      if (confirmGoods == null) {
        break missingId;
      }

      id = R.id.confirm_goods_amount;
      TextView confirmGoodsAmount = rootView.findViewById(R.id.confirm_goods_amount);
      if (confirmGoodsAmount == null) {
        break missingId;
      }

      id = R.id.confirm_hawb_no;
      TextView confirmHawbNo = rootView.findViewById(R.id.confirm_hawb_no);
      if (confirmHawbNo == null) {
        break missingId;
      }

      id = R.id.confirm_price;
      TextView confirmPrice = rootView.findViewById(R.id.confirm_price);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.message_confirm_back;
      ImageView messageConfirmBack = rootView.findViewById(R.id.message_confirm_back);
      if (messageConfirmBack == null) {
        break missingId;
      }

      id = R.id.message_confirm_title;
      TextView messageConfirmTitle = rootView.findViewById(R.id.message_confirm_title);
      if (messageConfirmTitle == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_content_content;
      TextView messageContentContent = rootView.findViewById(R.id.message_content_content);
      if (messageContentContent == null) {
        break missingId;
      }

      id = R.id.message_ok;
      ImageView messageOk = rootView.findViewById(R.id.message_ok);
      if (messageOk == null) {
        break missingId;
      }

      id = R.id.message_view;
      ConstraintLayout messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      Space textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned views. The root's cast to ConstraintLayout
      // happens here, after the lookups.
      return new ActivityMessageConfirmBinding((ConstraintLayout) rootView, btnConfirmNo,
          btnConfirmYes, btnMessageGoodsItem, confirmBroker, confirmCustomsNo, confirmDate,
          confirmGoods, confirmGoodsAmount, confirmHawbNo, confirmPrice, constraintLayout,
          constraintLayout3, messageConfirmBack, messageConfirmTitle, messageContent,
          messageContentContent, messageOk, messageView, textView2, textView3);
    }
    // id holds the first ID that was not found. For a missing confirm_price, getResourceName
    // yields a name of the form package:id/confirm_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed prefix and that resource name, for example "Missing
    // required view with ID: " followed by the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
