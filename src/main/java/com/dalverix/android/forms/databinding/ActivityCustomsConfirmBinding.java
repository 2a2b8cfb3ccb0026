/*
 * Gives typed, non-null access to every view with an id in the customs confirmation screen layout,
 * so callers do not look views up by hand. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind; both paths end in bind. bind looks
 * up each id in a fixed order under the root and stops at the first one that is absent. If every
 * lookup succeeds, it hands all views, plus two nested bindings for included sub-layouts, to the
 * private constructor, which stores them in final fields. If a lookup fails, it throws with that
 * view's resource name.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Holds one reference per bound view, fixed at construction, so an instance stays tied to the
 * single view tree it was bound against; binding the same root again yields a new object pointing
 * at the same views.
 */
public final class ActivityCustomsConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout; bind
   * casts the root passed in to this type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout btnArea;

  @NonNull
  public final ConstraintLayout btnAuthArea;

  @NonNull
  public final Button btnBeforehandStart;

  @NonNull
  public final Button btnConfirmAuth;

  @NonNull
  public final Button btnConfirmNo;

  @NonNull
  public final Button btnConfirmQuery;

  @NonNull
  public final Button btnConfirmXNo;

  @NonNull
  public final Button btnConfirmYes;

  /**
   * Typed as a plain View, so callers get only View methods (click listeners, visibility) without
   * a cast; bind accepts any View subclass for this id.
   */
  @NonNull
  public final View btnEcDetail;

  @NonNull
  public final ImageView btnGoodsItem;

  @NonNull
  public final ConstraintLayout btnQueryArea;

  @NonNull
  public final ConstraintLayout btnQueryAuthArea;

  @NonNull
  public final Button btnQueryEnd;

  @NonNull
  public final View btnTaxesPriceDetail;

  @NonNull
  public final ConstraintLayout btnXArea;

  @NonNull
  public final ConstraintLayout confirmArea;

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
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final ImageView customsConfirmBack;

  @NonNull
  public final TextView customsConfirmTitle;

  @NonNull
  public final TextView ecDetail;

  @NonNull
  public final ConstraintLayout ecLayout;

  @NonNull
  public final TextView ecLine;

  @NonNull
  public final TextView ecName;

  @NonNull
  public final TextView ecOrder;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imgConfirmYes;

  @NonNull
  public final ImageView imgEcDetail;

  @NonNull
  public final ImageView imgTaxesPriceDetail;

  /**
   * Barriers are ConstraintLayout helpers that position other views and have no content of their
   * own; they are bound here because the layout gives them ids.
   */
  @NonNull
  public final Barrier layoutBarrier;

  /**
   * A nested binding rather than a raw view: bind wraps the included view with
   * LayoutNavigationBlockBinding.bind, so the include's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutNavigationBlockBinding layoutNavigationBlock;

  /**
   * Also a nested binding, built from the included view with id layout_navigation_customs_setp;
   * that id spelling must match the layout resource, or bind will report it as missing.
   */
  @NonNull
  public final LayoutNavigationCustomsStepBinding layoutNavigationCustomsSetp;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final TextView messageContentContent;

  @NonNull
  public final ImageView messageOk;

  @NonNull
  public final ConstraintLayout messageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout taxesLayout;

  @NonNull
  public final TextView taxesLine;

  @NonNull
  public final TextView taxesNote;

  @NonNull
  public final TextView taxesPrice;

  @NonNull
  public final TextView taxesPriceDetail;

  @NonNull
  public final LinearLayout teachingTips;

  @NonNull
  public final TextView textAuth;

  @NonNull
  public final TextView textCustomsBlockReason;

  @NonNull
  public final TextView textCustomsItemTips3;

  @NonNull
  public final TextView textCustomsPreTip;

  @NonNull
  public final TextView textCustomsVerifyExpiry;

  @NonNull
  public final TextView textQuery;

  @NonNull
  public final Space textSpace;

  @NonNull
  public final Space textSpace2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView24;

  /**
   * Typed as Space even though it is named like a text view; bind assigns the lookup result to a
   * Space variable, so the layout element with this id must be a Space, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final Space textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Space textView5;

  @NonNull
  public final Space textViewSpace;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed a null check and each nested binding was created from a view found under the
   * same root.
   */
  private ActivityCustomsConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout btnArea,
      @NonNull ConstraintLayout btnAuthArea, @NonNull Button btnBeforehandStart,
      @NonNull Button btnConfirmAuth, @NonNull Button btnConfirmNo, @NonNull Button btnConfirmQuery,
      @NonNull Button btnConfirmXNo, @NonNull Button btnConfirmYes, @NonNull View btnEcDetail,
      @NonNull ImageView btnGoodsItem, @NonNull ConstraintLayout btnQueryArea,
      @NonNull ConstraintLayout btnQueryAuthArea, @NonNull Button btnQueryEnd,
      @NonNull View btnTaxesPriceDetail, @NonNull ConstraintLayout btnXArea,
      @NonNull ConstraintLayout confirmArea, @NonNull TextView confirmBroker,
      @NonNull TextView confirmCustomsNo, @NonNull TextView confirmDate,
      @NonNull TextView confirmGoods, @NonNull TextView confirmGoodsAmount,
      @NonNull TextView confirmHawbNo, @NonNull TextView confirmPrice,
      @NonNull LinearLayout constraintLayout3, @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull ImageView customsConfirmBack, @NonNull TextView customsConfirmTitle,
      @NonNull TextView ecDetail, @NonNull ConstraintLayout ecLayout, @NonNull TextView ecLine,
      @NonNull TextView ecName, @NonNull TextView ecOrder, @NonNull View footer,
      @NonNull ImageView imgConfirmYes, @NonNull ImageView imgEcDetail,
      @NonNull ImageView imgTaxesPriceDetail, @NonNull Barrier layoutBarrier,
      @NonNull LayoutNavigationBlockBinding layoutNavigationBlock,
      @NonNull LayoutNavigationCustomsStepBinding layoutNavigationCustomsSetp,
      @NonNull LinearLayout messageContent, @NonNull TextView messageContentContent,
      @NonNull ImageView messageOk, @NonNull ConstraintLayout messageView,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout taxesLayout,
      @NonNull TextView taxesLine, @NonNull TextView taxesNote, @NonNull TextView taxesPrice,
      @NonNull TextView taxesPriceDetail, @NonNull LinearLayout teachingTips,
      @NonNull TextView textAuth, @NonNull TextView textCustomsBlockReason,
      @NonNull TextView textCustomsItemTips3, @NonNull TextView textCustomsPreTip,
      @NonNull TextView textCustomsVerifyExpiry, @NonNull TextView textQuery,
      @NonNull Space textSpace, @NonNull Space textSpace2, @NonNull TextView textView2,
      @NonNull TextView textView24, @NonNull Space textView3, @NonNull TextView textView4,
      @NonNull Space textView5, @NonNull Space textViewSpace) {
    // Pure assignment with no further checks; the non-null guarantees come entirely from bind's
    // lookups before the call.
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnArea = btnArea;
    this.btnAuthArea = btnAuthArea;
    this.btnBeforehandStart = btnBeforehandStart;
    this.btnConfirmAuth = btnConfirmAuth;
    this.btnConfirmNo = btnConfirmNo;
    this.btnConfirmQuery = btnConfirmQuery;
    this.btnConfirmXNo = btnConfirmXNo;
    this.btnConfirmYes = btnConfirmYes;
    this.btnEcDetail = btnEcDetail;
    this.btnGoodsItem = btnGoodsItem;
    this.btnQueryArea = btnQueryArea;
    this.btnQueryAuthArea = btnQueryAuthArea;
    this.btnQueryEnd = btnQueryEnd;
    this.btnTaxesPriceDetail = btnTaxesPriceDetail;
    this.btnXArea = btnXArea;
    this.confirmArea = confirmArea;
    this.confirmBroker = confirmBroker;
    this.confirmCustomsNo = confirmCustomsNo;
    this.confirmDate = confirmDate;
    this.confirmGoods = confirmGoods;
    this.confirmGoodsAmount = confirmGoodsAmount;
    this.confirmHawbNo = confirmHawbNo;
    this.confirmPrice = confirmPrice;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.customsConfirmBack = customsConfirmBack;
    this.customsConfirmTitle = customsConfirmTitle;
    this.ecDetail = ecDetail;
    this.ecLayout = ecLayout;
    this.ecLine = ecLine;
    this.ecName = ecName;
    this.ecOrder = ecOrder;
    this.footer = footer;
    this.imgConfirmYes = imgConfirmYes;
    this.imgEcDetail = imgEcDetail;
    this.imgTaxesPriceDetail = imgTaxesPriceDetail;
    this.layoutBarrier = layoutBarrier;
    this.layoutNavigationBlock = layoutNavigationBlock;
    this.layoutNavigationCustomsSetp = layoutNavigationCustomsSetp;
    this.messageContent = messageContent;
    this.messageContentContent = messageContentContent;
    this.messageOk = messageOk;
    this.messageView = messageView;
    this.scrollView = scrollView;
    this.taxesLayout = taxesLayout;
    this.taxesLine = taxesLine;
    this.taxesNote = taxesNote;
    this.taxesPrice = taxesPrice;
    this.taxesPriceDetail = taxesPriceDetail;
    this.teachingTips = teachingTips;
    this.textAuth = textAuth;
    this.textCustomsBlockReason = textCustomsBlockReason;
    this.textCustomsItemTips3 = textCustomsItemTips3;
    this.textCustomsPreTip = textCustomsPreTip;
    this.textCustomsVerifyExpiry = textCustomsVerifyExpiry;
    this.textQuery = textQuery;
    this.textSpace = textSpace;
    this.textSpace2 = textSpace2;
    this.textView2 = textView2;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewSpace = textViewSpace;
  }

  /**
   * Returns the same root that was inflated or passed to bind, so an activity can hand it to
   * setContentView and every field refers to views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the resulting root has no
   * parent-supplied layout params until it is added somewhere, such as through setContentView.
   */
  @NonNull
  public static ActivityCustomsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false is consistent with the three-argument overload,
    // which only touches parent when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView directly; with a null parent and true, a NullPointerException is thrown after
   * inflation.
   */
  @NonNull
  public static ActivityCustomsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, which is what bind
    // needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_customs_confirm, parent, false);
    // Attaching happens by hand after inflation, so the root is added as the parent's last child,
    // and bind still receives the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong view type makes bind throw here, after the root may already have
    // been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root produced by any means, for example a view a fragment has already inflated. The
   * root must be a ConstraintLayout, because the final constructor call casts it, and it must
   * contain every id below in its subtree. findViewById can also return the root itself if its id
   * matches.
   */
  @NonNull
  public static ActivityCustomsConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight past the return to the error path
    // with a single break. Because the block ends in a return, the statements after it run only
    // after a break, and id then holds the id that failed.
    missingId: {
      // Setting id before each lookup is what makes the error message name the right view. If the
      // assignment and the lookup were swapped, or id were set after the null check, a failure
      // would report the previously checked view.
      id = R.id.barrier2;
      // findViewById is generic, so the result is cast to the variable's declared type on
      // assignment. If the layout has a different kind of view under this id, a ClassCastException
      // is thrown here rather than the missing-view exception.
      Barrier barrier2 = rootView.findViewById(R.id.barrier2);
      // Lookups run in a fixed order, so when several ids are absent, only the first in this
      // sequence is reported. For example, if both btn_area and footer are missing, the message
      // names btn_area.
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_area;
      ConstraintLayout btnArea = rootView.findViewById(R.id.btn_area);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_auth_area;
      ConstraintLayout btnAuthArea = rootView.findViewById(R.id.btn_auth_area);
      if (btnAuthArea == null) {
        break missingId;
      }

      id = R.id.btn_beforehand_start;
      Button btnBeforehandStart = rootView.findViewById(R.id.btn_beforehand_start);
      if (btnBeforehandStart == null) {
        break missingId;
      }

      id = R.id.btn_confirm_auth;
      Button btnConfirmAuth = rootView.findViewById(R.id.btn_confirm_auth);
      if (btnConfirmAuth == null) {
        break missingId;
      }

      id = R.id.btn_confirm_no;
      Button btnConfirmNo = rootView.findViewById(R.id.btn_confirm_no);
      if (btnConfirmNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_query;
      Button btnConfirmQuery = rootView.findViewById(R.id.btn_confirm_query);
      if (btnConfirmQuery == null) {
        break missingId;
      }

      id = R.id.btn_confirm_x_no;
      Button btnConfirmXNo = rootView.findViewById(R.id.btn_confirm_x_no);
      if (btnConfirmXNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_yes;
      Button btnConfirmYes = rootView.findViewById(R.id.btn_confirm_yes);
      if (btnConfirmYes == null) {
        break missingId;
      }

      // Assigned to a plain View, so any kind of view in the layout under btn_ec_detail is
      // accepted without a ClassCastException.
      id = R.id.btn_ec_detail;
      View btnEcDetail = rootView.findViewById(R.id.btn_ec_detail);
      if (btnEcDetail == null) {
        break missingId;
      }

      id = R.id.btn_goods_item;
      ImageView btnGoodsItem = rootView.findViewById(R.id.btn_goods_item);
      if (btnGoodsItem == null) {
        break missingId;
      }

      id = R.id.btn_query_area;
      ConstraintLayout btnQueryArea = rootView.findViewById(R.id.btn_query_area);
      if (btnQueryArea == null) {
        break missingId;
      }

      id = R.id.btn_query_auth_area;
      ConstraintLayout btnQueryAuthArea = rootView.findViewById(R.id.btn_query_auth_area);
      if (btnQueryAuthArea == null) {
        break missingId;
      }

      id = R.id.btn_query_end;
      Button btnQueryEnd = rootView.findViewById(R.id.btn_query_end);
      if (btnQueryEnd == null) {
        break missingId;
      }

      id = R.id.btn_taxes_price_detail;
      View btnTaxesPriceDetail = rootView.findViewById(R.id.btn_taxes_price_detail);
      if (btnTaxesPriceDetail == null) {
        break missingId;
      }

      id = R.id.btn_x_area;
      ConstraintLayout btnXArea = rootView.findViewById(R.id.btn_x_area);
      if (btnXArea == null) {
        break missingId;
      }

      id = R.id.confirm_area;
      ConstraintLayout confirmArea = rootView.findViewById(R.id.confirm_area);
      if (confirmArea == null) {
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

      // Declared as LinearLayout despite its name, and the layout element with this id must be a
      // LinearLayout (or a subclass) for the assignment to succeed.
      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHeader;
      ConstraintLayout constraintLayoutHeader = rootView.findViewById(R.id.constraintLayoutHeader);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.customs_confirm_back;
      ImageView customsConfirmBack = rootView.findViewById(R.id.customs_confirm_back);
      if (customsConfirmBack == null) {
        break missingId;
      }

      id = R.id.customs_confirm_title;
      TextView customsConfirmTitle = rootView.findViewById(R.id.customs_confirm_title);
      if (customsConfirmTitle == null) {
        break missingId;
      }

      id = R.id.ec_detail;
      TextView ecDetail = rootView.findViewById(R.id.ec_detail);
      if (ecDetail == null) {
        break missingId;
      }

      id = R.id.ec_layout;
      ConstraintLayout ecLayout = rootView.findViewById(R.id.ec_layout);
      if (ecLayout == null) {
        break missingId;
      }

      id = R.id.ec_line;
      TextView ecLine = rootView.findViewById(R.id.ec_line);
      if (ecLine == null) {
        break missingId;
      }

      id = R.id.ec_name;
      TextView ecName = rootView.findViewById(R.id.ec_name);
      if (ecName == null) {
        break missingId;
      }

      id = R.id.ec_order;
      TextView ecOrder = rootView.findViewById(R.id.ec_order);
      if (ecOrder == null) {
        break missingId;
      }

      // Like btn_ec_detail, footer is taken as a plain View, so only its presence is checked here,
      // not its concrete type.
      id = R.id.footer;
      View footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_confirm_yes;
      ImageView imgConfirmYes = rootView.findViewById(R.id.img_confirm_yes);
      if (imgConfirmYes == null) {
        break missingId;
      }

      id = R.id.img_ec_detail;
      ImageView imgEcDetail = rootView.findViewById(R.id.img_ec_detail);
      if (imgEcDetail == null) {
        break missingId;
      }

      id = R.id.img_taxes_price_detail;
      ImageView imgTaxesPriceDetail = rootView.findViewById(R.id.img_taxes_price_detail);
      if (imgTaxesPriceDetail == null) {
        break missingId;
      }

      id = R.id.layout_barrier;
      Barrier layoutBarrier = rootView.findViewById(R.id.layout_barrier);
      if (layoutBarrier == null) {
        break missingId;
      }

      // Only the include's root is checked for null at this level; the views inside it are checked
      // next, by the nested binding.
      id = R.id.layout_navigation_block;
      View layoutNavigationBlock = rootView.findViewById(R.id.layout_navigation_block);
      if (layoutNavigationBlock == null) {
        break missingId;
      }
      // LayoutNavigationBlockBinding.bind runs its own checks on the included subtree. A failure
      // inside it throws from that call, so the outer missingId path and its id are never used for
      // that case.
      LayoutNavigationBlockBinding binding_layoutNavigationBlock = LayoutNavigationBlockBinding.bind(layoutNavigationBlock);

      id = R.id.layout_navigation_customs_setp;
      View layoutNavigationCustomsSetp = rootView.findViewById(R.id.layout_navigation_customs_setp);
      if (layoutNavigationCustomsSetp == null) {
        break missingId;
      }
      // Same pattern as the block navigation include: this binds the steps sub-layout, and the
      // nested bind's exceptions propagate straight out of this method.
      LayoutNavigationCustomsStepBinding binding_layoutNavigationCustomsSetp = LayoutNavigationCustomsStepBinding.bind(layoutNavigationCustomsSetp);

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

      // Bound as a ScrollView, so the element with this id must be a ScrollView or a subclass for
      // the assignment to succeed.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taxes_layout;
      ConstraintLayout taxesLayout = rootView.findViewById(R.id.taxes_layout);
      if (taxesLayout == null) {
        break missingId;
      }

      id = R.id.taxes_line;
      TextView taxesLine = rootView.findViewById(R.id.taxes_line);
      if (taxesLine == null) {
        break missingId;
      }

      id = R.id.taxes_note;
      TextView taxesNote = rootView.findViewById(R.id.taxes_note);
      if (taxesNote == null) {
        break missingId;
      }

      id = R.id.taxes_price;
      TextView taxesPrice = rootView.findViewById(R.id.taxes_price);
      if (taxesPrice == null) {
        break missingId;
      }

      id = R.id.taxes_price_detail;
      TextView taxesPriceDetail = rootView.findViewById(R.id.taxes_price_detail);
      if (taxesPriceDetail == null) {
        break missingId;
      }

      id = R.id.teaching_tips;
      LinearLayout teachingTips = rootView.findViewById(R.id.teaching_tips);
      if (teachingTips == null) {
        break missingId;
      }

      id = R.id.text_auth;
      TextView textAuth = rootView.findViewById(R.id.text_auth);
      if (textAuth == null) {
        break missingId;
      }

      id = R.id.text_customs_block_reason;
      TextView textCustomsBlockReason = rootView.findViewById(R.id.text_customs_block_reason);
      if (textCustomsBlockReason == null) {
        break missingId;
      }

      id = R.id.text_customs_item_tips3;
      TextView textCustomsItemTips3 = rootView.findViewById(R.id.text_customs_item_tips3);
      if (textCustomsItemTips3 == null) {
        break missingId;
      }

      id = R.id.text_customs_pre_tip;
      TextView textCustomsPreTip = rootView.findViewById(R.id.text_customs_pre_tip);
      if (textCustomsPreTip == null) {
        break missingId;
      }

      id = R.id.text_customs_verify_expiry;
      TextView textCustomsVerifyExpiry = rootView.findViewById(R.id.text_customs_verify_expiry);
      if (textCustomsVerifyExpiry == null) {
        break missingId;
      }

      id = R.id.text_query;
      TextView textQuery = rootView.findViewById(R.id.text_query);
      if (textQuery == null) {
        break missingId;
      }

      id = R.id.text_space;
      Space textSpace = rootView.findViewById(R.id.text_space);
      if (textSpace == null) {
        break missingId;
      }

      id = R.id.text_space2;
      Space textSpace2 = rootView.findViewById(R.id.text_space2);
      if (textSpace2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      // A second Space with a text-view-style name, looked up under textView3; the same Space type
      // rule applies as for the field it fills.
      id = R.id.textView3;
      Space textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      Space textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView_space;
      Space textViewSpace = rootView.findViewById(R.id.textView_space);
      if (textViewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Argument order must match the
      // constructor's parameter list exactly; since many neighbouring parameters share a type, a
      // swapped pair would still compile but store the wrong views in the fields.
      return new ActivityCustomsConfirmBinding((ConstraintLayout) rootView, barrier2, btnArea,
          btnAuthArea, btnBeforehandStart, btnConfirmAuth, btnConfirmNo, btnConfirmQuery,
          btnConfirmXNo, btnConfirmYes, btnEcDetail, btnGoodsItem, btnQueryArea, btnQueryAuthArea,
          btnQueryEnd, btnTaxesPriceDetail, btnXArea, confirmArea, confirmBroker, confirmCustomsNo,
          confirmDate, confirmGoods, confirmGoodsAmount, confirmHawbNo, confirmPrice,
          constraintLayout3, constraintLayoutHeader, customsConfirmBack, customsConfirmTitle,
          ecDetail, ecLayout, ecLine, ecName, ecOrder, footer, imgConfirmYes, imgEcDetail,
          imgTaxesPriceDetail, layoutBarrier, binding_layoutNavigationBlock,
          binding_layoutNavigationCustomsSetp, messageContent, messageContentContent, messageOk,
          messageView, scrollView, taxesLayout, taxesLine, taxesNote, taxesPrice, taxesPriceDetail,
          teachingTips, textAuth, textCustomsBlockReason, textCustomsItemTips3, textCustomsPreTip,
          textCustomsVerifyExpiry, textQuery, textSpace, textSpace2, textView2, textView24,
          textView3, textView4, textView5, textViewSpace);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // a missing btn_area appears as something like package:id/btn_area. If the id is unknown to
    // the resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a message, rather than returning null, so callers
    // never receive a binding that has any unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
