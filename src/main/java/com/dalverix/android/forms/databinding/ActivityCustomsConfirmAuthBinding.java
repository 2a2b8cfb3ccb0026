/*
 * Binds the views of the activity_customs_confirm_auth layout to typed, final fields so callers
 * can reach each one without repeated lookups. Callers get an instance from inflate, which builds
 * the view tree from that layout and then delegates to bind. They can also call bind directly when
 * they already hold a root view. bind looks up every required id beneath the root in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Two of the
 * fields hold nested bindings for sub-layouts rather than raw views, and getRoot hands back the
 * outermost ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Holds one reference per looked-up view plus the root, and none of them can be reassigned after
 * construction. The constructor is private, so instances come only from the static inflate and
 * bind methods.
 */
public final class ActivityCustomsConfirmAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding contract requires; bind fills it
   * by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions siblings against the furthest edge of a set of
   * referenced views; holding it lets callers change its referenced ids or direction from code.
   */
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
   * Typed only as View, so callers can change layout and visibility state but must cast before
   * using any subclass behavior; bind accepts whatever view class carries this id.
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

  /**
   * Typed as LinearLayout; a view of another class under this id makes bind fail with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final ImageView customsConfirmBack;

  @NonNull
  public final TextView customsConfirmTitle;

  @NonNull
  public final TextView customsType;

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
  public final ConstraintLayout groupBreaker;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView imageWarn;

  @NonNull
  public final ImageView imgConfirmYes;

  @NonNull
  public final ImageView imgEcDetail;

  @NonNull
  public final ImageView imgTaxesPriceDetail;

  @NonNull
  public final LinearLayout layoutCustomTip;

  /**
   * Holds a nested binding, not a view: bind finds the container by id and passes it to
   * LayoutNavigationBlockBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutNavigationBlockBinding layoutNavigationBlock;

  /**
   * Same nesting as layoutNavigationBlock, built from the view with id
   * layout_navigation_customs_setp via LayoutNavigationCustomsStepBinding.bind.
   */
  @NonNull
  public final LayoutNavigationCustomsStepBinding layoutNavigationCustomsSetp;

  @NonNull
  public final LinearLayout layoutPre;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout singleBreaker;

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
  public final TextView textAutopayWarn;

  @NonNull
  public final TextView textCustomsBlockReason;

  @NonNull
  public final TextView textCustomsPreTip;

  @NonNull
  public final TextView textCustomsVerifyExpiry;

  @NonNull
  public final TextView textQuery;

  /**
   * Like textSpace2, textViewSpace, textView3 and textView5, held only as a View, so only
   * View-level operations such as visibility are available through it without a cast.
   */
  @NonNull
  public final View textSpace;

  @NonNull
  public final View textSpace2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final View textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View textView5;

  @NonNull
  public final View textViewSpace;

  @NonNull
  public final TextView textWarn;

  /**
   * Only stores its arguments, each of which bind has already checked for null. Parameters are
   * positional and many share a type, so any reordering here must be mirrored exactly in the call
   * at the end of bind, or two same-typed views would swap fields with no compile error.
   */
  private ActivityCustomsConfirmAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout btnArea,
      @NonNull ConstraintLayout btnAuthArea, @NonNull Button btnBeforehandStart,
      @NonNull Button btnConfirmAuth, @NonNull Button btnConfirmNo,
      @NonNull Button btnConfirmQuery, @NonNull Button btnConfirmXNo,
      @NonNull Button btnConfirmYes, @NonNull View btnEcDetail, @NonNull ImageView btnGoodsItem,
      @NonNull ConstraintLayout btnQueryArea, @NonNull ConstraintLayout btnQueryAuthArea,
      @NonNull Button btnQueryEnd, @NonNull View btnTaxesPriceDetail,
      @NonNull ConstraintLayout btnXArea, @NonNull ConstraintLayout confirmArea,
      @NonNull TextView confirmBroker, @NonNull TextView confirmCustomsNo,
      @NonNull TextView confirmDate, @NonNull TextView confirmGoods,
      @NonNull TextView confirmGoodsAmount, @NonNull TextView confirmHawbNo,
      @NonNull TextView confirmPrice, @NonNull LinearLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayoutHeader, @NonNull ImageView customsConfirmBack,
      @NonNull TextView customsConfirmTitle, @NonNull TextView customsType,
      @NonNull TextView ecDetail, @NonNull ConstraintLayout ecLayout, @NonNull TextView ecLine,
      @NonNull TextView ecName, @NonNull TextView ecOrder, @NonNull View footer,
      @NonNull ConstraintLayout groupBreaker, @NonNull LinearLayout groupLayout,
      @NonNull ImageView imageWarn, @NonNull ImageView imgConfirmYes,
      @NonNull ImageView imgEcDetail, @NonNull ImageView imgTaxesPriceDetail,
      @NonNull LinearLayout layoutCustomTip, @NonNull LayoutNavigationBlockBinding layoutNavigationBlock,
      @NonNull LayoutNavigationCustomsStepBinding layoutNavigationCustomsSetp,
      @NonNull LinearLayout layoutPre, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout singleBreaker, @NonNull ConstraintLayout taxesLayout,
      @NonNull TextView taxesLine, @NonNull TextView taxesNote, @NonNull TextView taxesPrice,
      @NonNull TextView taxesPriceDetail, @NonNull LinearLayout teachingTips,
      @NonNull TextView textAuth, @NonNull TextView textAutopayWarn,
      @NonNull TextView textCustomsBlockReason, @NonNull TextView textCustomsPreTip,
      @NonNull TextView textCustomsVerifyExpiry, @NonNull TextView textQuery, @NonNull View textSpace,
      @NonNull View textSpace2, @NonNull TextView textView2, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull View textView3, @NonNull TextView textView4,
      @NonNull View textView5, @NonNull View textViewSpace, @NonNull TextView textWarn) {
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
    this.customsType = customsType;
    this.ecDetail = ecDetail;
    this.ecLayout = ecLayout;
    this.ecLine = ecLine;
    this.ecName = ecName;
    this.ecOrder = ecOrder;
    this.footer = footer;
    this.groupBreaker = groupBreaker;
    this.groupLayout = groupLayout;
    this.imageWarn = imageWarn;
    this.imgConfirmYes = imgConfirmYes;
    this.imgEcDetail = imgEcDetail;
    this.imgTaxesPriceDetail = imgTaxesPriceDetail;
    this.layoutCustomTip = layoutCustomTip;
    this.layoutNavigationBlock = layoutNavigationBlock;
    this.layoutNavigationCustomsSetp = layoutNavigationCustomsSetp;
    this.layoutPre = layoutPre;
    this.scrollView = scrollView;
    this.singleBreaker = singleBreaker;
    this.taxesLayout = taxesLayout;
    this.taxesLine = taxesLine;
    this.taxesNote = taxesNote;
    this.taxesPrice = taxesPrice;
    this.taxesPriceDetail = taxesPriceDetail;
    this.teachingTips = teachingTips;
    this.textAuth = textAuth;
    this.textAutopayWarn = textAutopayWarn;
    this.textCustomsBlockReason = textCustomsBlockReason;
    this.textCustomsPreTip = textCustomsPreTip;
    this.textCustomsVerifyExpiry = textCustomsVerifyExpiry;
    this.textQuery = textQuery;
    this.textSpace = textSpace;
    this.textSpace2 = textSpace2;
    this.textView2 = textView2;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewSpace = textViewSpace;
    this.textWarn = textWarn;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor on every call; an activity can
   * pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a view tree with no parent: the root's layout_ attributes get no container to
   * resolve against, and nothing is attached.
   */
  @NonNull
  public static ActivityCustomsConfirmAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityCustomsConfirmAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build LayoutParams
    // for the root, and attaching is done separately below. With attachToRoot true, inflate would
    // return the parent instead of the inflated root, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_customs_confirm_auth, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the LayoutParams the inflater created
      // from parent in the step above.
      parent.addView(root);
    }
    // If any id is missing, bind throws after the root may already have been added to parent;
    // nothing here removes it again.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids; rootView itself must also be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityCustomsConfirmAuthBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup: break missingId skips the return
    // and lands on the throw below, with id still holding the resource that was not found. id is
    // assigned before each check, so it is always set when a break runs.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one reached
      // is named; if both barrier2 and btn_area are missing, the message names barrier2.
      id = R.id.barrier2;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic return type makes this assignment a cast, so a view of the wrong class fails with
      // ClassCastException before the null check.
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_area;
      ConstraintLayout btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_auth_area;
      ConstraintLayout btnAuthArea = rootView.findViewById(id);
      if (btnAuthArea == null) {
        break missingId;
      }

      id = R.id.btn_beforehand_start;
      Button btnBeforehandStart = rootView.findViewById(id);
      if (btnBeforehandStart == null) {
        break missingId;
      }

      id = R.id.btn_confirm_auth;
      Button btnConfirmAuth = rootView.findViewById(id);
      if (btnConfirmAuth == null) {
        break missingId;
      }

      id = R.id.btn_confirm_no;
      Button btnConfirmNo = rootView.findViewById(id);
      if (btnConfirmNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_query;
      Button btnConfirmQuery = rootView.findViewById(id);
      if (btnConfirmQuery == null) {
        break missingId;
      }

      id = R.id.btn_confirm_x_no;
      Button btnConfirmXNo = rootView.findViewById(id);
      if (btnConfirmXNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_yes;
      Button btnConfirmYes = rootView.findViewById(id);
      if (btnConfirmYes == null) {
        break missingId;
      }

      id = R.id.btn_ec_detail;
      // Looked up as plain View, so any view class with this id passes; only its presence is
      // checked.
      View btnEcDetail = rootView.findViewById(id);
      if (btnEcDetail == null) {
        break missingId;
      }

      id = R.id.btn_goods_item;
      ImageView btnGoodsItem = rootView.findViewById(id);
      if (btnGoodsItem == null) {
        break missingId;
      }

      id = R.id.btn_query_area;
      ConstraintLayout btnQueryArea = rootView.findViewById(id);
      if (btnQueryArea == null) {
        break missingId;
      }

      id = R.id.btn_query_auth_area;
      ConstraintLayout btnQueryAuthArea = rootView.findViewById(id);
      if (btnQueryAuthArea == null) {
        break missingId;
      }

      id = R.id.btn_query_end;
      Button btnQueryEnd = rootView.findViewById(id);
      if (btnQueryEnd == null) {
        break missingId;
      }

      id = R.id.btn_taxes_price_detail;
      View btnTaxesPriceDetail = rootView.findViewById(id);
      if (btnTaxesPriceDetail == null) {
        break missingId;
      }

      id = R.id.btn_x_area;
      ConstraintLayout btnXArea = rootView.findViewById(id);
      if (btnXArea == null) {
        break missingId;
      }

      id = R.id.confirm_area;
      ConstraintLayout confirmArea = rootView.findViewById(id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confirm_broker;
      TextView confirmBroker = rootView.findViewById(id);
      if (confirmBroker == null) {
        break missingId;
      }

      id = R.id.confirm_customs_no;
      TextView confirmCustomsNo = rootView.findViewById(id);
      if (confirmCustomsNo == null) {
        break missingId;
      }

      id = R.id.confirm_date;
      TextView confirmDate = rootView.findViewById(id);
      if (confirmDate == null) {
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

      id = R.id.confirm_hawb_no;
      TextView confirmHawbNo = rootView.findViewById(id);
      if (confirmHawbNo == null) {
        break missingId;
      }

      id = R.id.confirm_price;
      TextView confirmPrice = rootView.findViewById(id);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHeader;
      ConstraintLayout constraintLayoutHeader = rootView.findViewById(id);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.customs_confirm_back;
      ImageView customsConfirmBack = rootView.findViewById(id);
      if (customsConfirmBack == null) {
        break missingId;
      }

      id = R.id.customs_confirm_title;
      TextView customsConfirmTitle = rootView.findViewById(id);
      if (customsConfirmTitle == null) {
        break missingId;
      }

      id = R.id.customs_type;
      TextView customsType = rootView.findViewById(id);
      if (customsType == null) {
        break missingId;
      }

      id = R.id.ec_detail;
      TextView ecDetail = rootView.findViewById(id);
      if (ecDetail == null) {
        break missingId;
      }

      id = R.id.ec_layout;
      ConstraintLayout ecLayout = rootView.findViewById(id);
      if (ecLayout == null) {
        break missingId;
      }

      id = R.id.ec_line;
      TextView ecLine = rootView.findViewById(id);
      if (ecLine == null) {
        break missingId;
      }

      id = R.id.ec_name;
      TextView ecName = rootView.findViewById(id);
      if (ecName == null) {
        break missingId;
      }

      id = R.id.ec_order;
      TextView ecOrder = rootView.findViewById(id);
      if (ecOrder == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.group_breaker;
      ConstraintLayout groupBreaker = rootView.findViewById(id);
      if (groupBreaker == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.image_warn;
      ImageView imageWarn = rootView.findViewById(id);
      if (imageWarn == null) {
        break missingId;
      }

      id = R.id.img_confirm_yes;
      ImageView imgConfirmYes = rootView.findViewById(id);
      if (imgConfirmYes == null) {
        break missingId;
      }

      id = R.id.img_ec_detail;
      ImageView imgEcDetail = rootView.findViewById(id);
      if (imgEcDetail == null) {
        break missingId;
      }

      id = R.id.img_taxes_price_detail;
      ImageView imgTaxesPriceDetail = rootView.findViewById(id);
      if (imgTaxesPriceDetail == null) {
        break missingId;
      }

      id = R.id.layout_custom_tip;
      LinearLayout layoutCustomTip = rootView.findViewById(id);
      if (layoutCustomTip == null) {
        break missingId;
      }

      // Found as a plain View first, so an absent container is reported under this id before any
      // nested binding is built.
      id = R.id.layout_navigation_block;
      View layoutNavigationBlock = rootView.findViewById(id);
      if (layoutNavigationBlock == null) {
        break missingId;
      }
      // Whatever checks LayoutNavigationBlockBinding.bind makes on its own children happen at this
      // point, before the remaining lookups below run.
      LayoutNavigationBlockBinding binding_layoutNavigationBlock = LayoutNavigationBlockBinding.bind(layoutNavigationBlock);

      // Same two-step pattern as above: look up the container, then wrap it with its own binding
      // class.
      id = R.id.layout_navigation_customs_setp;
      View layoutNavigationCustomsSetp = rootView.findViewById(id);
      if (layoutNavigationCustomsSetp == null) {
        break missingId;
      }
      // The raw container view is not kept; only this nested binding reaches the constructor.
      LayoutNavigationCustomsStepBinding binding_layoutNavigationCustomsSetp = LayoutNavigationCustomsStepBinding.bind(layoutNavigationCustomsSetp);

      id = R.id.layout_pre;
      LinearLayout layoutPre = rootView.findViewById(id);
      if (layoutPre == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.single_breaker;
      ConstraintLayout singleBreaker = rootView.findViewById(id);
      if (singleBreaker == null) {
        break missingId;
      }

      id = R.id.taxes_layout;
      ConstraintLayout taxesLayout = rootView.findViewById(id);
      if (taxesLayout == null) {
        break missingId;
      }

      id = R.id.taxes_line;
      TextView taxesLine = rootView.findViewById(id);
      if (taxesLine == null) {
        break missingId;
      }

      id = R.id.taxes_note;
      TextView taxesNote = rootView.findViewById(id);
      if (taxesNote == null) {
        break missingId;
      }

      id = R.id.taxes_price;
      TextView taxesPrice = rootView.findViewById(id);
      if (taxesPrice == null) {
        break missingId;
      }

      id = R.id.taxes_price_detail;
      TextView taxesPriceDetail = rootView.findViewById(id);
      if (taxesPriceDetail == null) {
        break missingId;
      }

      id = R.id.teaching_tips;
      LinearLayout teachingTips = rootView.findViewById(id);
      if (teachingTips == null) {
        break missingId;
      }

      id = R.id.text_auth;
      TextView textAuth = rootView.findViewById(id);
      if (textAuth == null) {
        break missingId;
      }

      id = R.id.text_autopay_warn;
      TextView textAutopayWarn = rootView.findViewById(id);
      if (textAutopayWarn == null) {
        break missingId;
      }

      id = R.id.text_customs_block_reason;
      TextView textCustomsBlockReason = rootView.findViewById(id);
      if (textCustomsBlockReason == null) {
        break missingId;
      }

      id = R.id.text_customs_pre_tip;
      TextView textCustomsPreTip = rootView.findViewById(id);
      if (textCustomsPreTip == null) {
        break missingId;
      }

      id = R.id.text_customs_verify_expiry;
      TextView textCustomsVerifyExpiry = rootView.findViewById(id);
      if (textCustomsVerifyExpiry == null) {
        break missingId;
      }

      id = R.id.text_query;
      TextView textQuery = rootView.findViewById(id);
      if (textQuery == null) {
        break missingId;
      }

      id = R.id.text_space;
      View textSpace = rootView.findViewById(id);
      if (textSpace == null) {
        break missingId;
      }

      id = R.id.text_space2;
      View textSpace2 = rootView.findViewById(id);
      if (textSpace2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView3;
      View textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      View textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView_space;
      View textViewSpace = rootView.findViewById(id);
      if (textViewSpace == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the chain was found.
      id = R.id.text_warn;
      TextView textWarn = rootView.findViewById(id);
      if (textWarn == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root of another class throws
      // ClassCastException only once all child ids have been found. The two nested bindings are
      // passed in place of the raw container views found earlier.
      return new ActivityCustomsConfirmAuthBinding((ConstraintLayout) rootView, barrier2, btnArea,
          btnAuthArea, btnBeforehandStart, btnConfirmAuth, btnConfirmNo, btnConfirmQuery,
          btnConfirmXNo, btnConfirmYes, btnEcDetail, btnGoodsItem, btnQueryArea, btnQueryAuthArea,
          btnQueryEnd, btnTaxesPriceDetail, btnXArea, confirmArea, confirmBroker, confirmCustomsNo,
          confirmDate, confirmGoods, confirmGoodsAmount, confirmHawbNo, confirmPrice,
          constraintLayout3, constraintLayoutHeader, customsConfirmBack, customsConfirmTitle,
          customsType, ecDetail, ecLayout, ecLine, ecName, ecOrder, footer, groupBreaker,
          groupLayout, imageWarn, imgConfirmYes, imgEcDetail, imgTaxesPriceDetail, layoutCustomTip,
          binding_layoutNavigationBlock, binding_layoutNavigationCustomsSetp, layoutPre, scrollView,
          singleBreaker, taxesLayout, taxesLine, taxesNote, taxesPrice, taxesPriceDetail,
          teachingTips, textAuth, textAutopayWarn, textCustomsBlockReason, textCustomsPreTip,
          textCustomsVerifyExpiry, textQuery, textSpace, textSpace2, textView2, textView24,
          textView26, textView3, textView4, textView5, textViewSpace, textWarn);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing btn_area gives a name ending in :id/btn_area.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers that handle
    // missing views must catch that type. For btn_area the message is Missing required view with
    // ID: followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
