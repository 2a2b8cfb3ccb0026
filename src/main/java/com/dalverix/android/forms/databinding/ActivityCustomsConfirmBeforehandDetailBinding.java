/*
 * Holds typed references to the views of the activity_customs_confirm_beforehand_detail layout, so
 * callers read fields instead of calling findViewById themselves. The inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind looks up each required id under
 * that root in a fixed order and passes the results to the private constructor. If any id is not
 * found, binding stops with a NullPointerException that names that id, so a returned object has
 * every field non-null. One field is itself a binding, built by handing the found sub-view to
 * LayoutNavigationCustomsStepBinding.bind.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Warnings are silenced for the whole class, so the compiler will not flag unchecked or unused
 * members here.
 */
@SuppressWarnings("all")
public final class ActivityCustomsConfirmBeforehandDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualCustomsType;

  @NonNull
  public final LinearLayout actualGroupLayout;

  /**
   * Typed as plain View, so without a cast only View methods such as click listeners and
   * visibility apply; the same holds for btnTaxesPriceDetail.
   */
  @NonNull
  public final View btnEcDetail;

  @NonNull
  public final ImageView btnGoodsItem;

  @NonNull
  public final View btnTaxesPriceDetail;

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

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references in the layout XML.
   */
  @NonNull
  public final Group groupActualBroker;

  @NonNull
  public final ConstraintLayout groupBreaker;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView imageWarn;

  @NonNull
  public final ImageView imgEcDetail;

  @NonNull
  public final ImageView imgTaxesPriceDetail;

  @NonNull
  public final LinearLayout layoutCustomTip;

  /**
   * Not a view but a nested binding for the included navigation layout; reach the included views
   * through this object rather than through this class.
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
  public final TextView textAutopayWarn;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textWarn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and checks nothing.
   */
  private ActivityCustomsConfirmBeforehandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualCustomsType, @NonNull LinearLayout actualGroupLayout,
      @NonNull View btnEcDetail, @NonNull ImageView btnGoodsItem,
      @NonNull View btnTaxesPriceDetail, @NonNull TextView confirmBroker,
      @NonNull TextView confirmCustomsNo, @NonNull TextView confirmDate,
      @NonNull TextView confirmGoods, @NonNull TextView confirmGoodsAmount,
      @NonNull TextView confirmHawbNo, @NonNull TextView confirmPrice,
      @NonNull LinearLayout constraintLayout3, @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull ImageView customsConfirmBack, @NonNull TextView customsConfirmTitle,
      @NonNull TextView customsType, @NonNull TextView ecDetail,
      @NonNull ConstraintLayout ecLayout, @NonNull TextView ecLine, @NonNull TextView ecName,
      @NonNull TextView ecOrder, @NonNull Group groupActualBroker,
      @NonNull ConstraintLayout groupBreaker, @NonNull LinearLayout groupLayout,
      @NonNull ImageView imageWarn, @NonNull ImageView imgEcDetail,
      @NonNull ImageView imgTaxesPriceDetail, @NonNull LinearLayout layoutCustomTip,
      @NonNull LayoutNavigationCustomsStepBinding layoutNavigationCustomsSetp,
      @NonNull LinearLayout layoutPre, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout singleBreaker, @NonNull ConstraintLayout taxesLayout,
      @NonNull TextView taxesLine, @NonNull TextView taxesNote, @NonNull TextView taxesPrice,
      @NonNull TextView taxesPriceDetail, @NonNull LinearLayout teachingTips,
      @NonNull TextView textAutopayWarn, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView textWarn) {
    // Assignments match parameters one to one. Adding a view means adding a field, a constructor
    // parameter, an assignment here, and a lookup plus an argument in bind, all in matching order.
    this.rootView = rootView;
    this.actualCustomsType = actualCustomsType;
    this.actualGroupLayout = actualGroupLayout;
    this.btnEcDetail = btnEcDetail;
    this.btnGoodsItem = btnGoodsItem;
    this.btnTaxesPriceDetail = btnTaxesPriceDetail;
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
    this.groupActualBroker = groupActualBroker;
    this.groupBreaker = groupBreaker;
    this.groupLayout = groupLayout;
    this.imageWarn = imageWarn;
    this.imgEcDetail = imgEcDetail;
    this.imgTaxesPriceDetail = imgTaxesPriceDetail;
    this.layoutCustomTip = layoutCustomTip;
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
    this.textAutopayWarn = textAutopayWarn;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textWarn = textWarn;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityCustomsConfirmBeforehandDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it; when it is false, parent may be null.
   */
  @NonNull
  public static ActivityCustomsConfirmBeforehandDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, so the inflater only uses parent to build
    // matching LayoutParams; any requested attachment happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_customs_confirm_beforehand_detail, parent, false);
    // Attachment is done here after inflation rather than by the inflater; addView with a single
    // argument appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works for any root whose subtree holds the expected ids, not only one that came from inflate.
   * The root itself must be a ConstraintLayout, or the cast when the result is built throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCustomsConfirmBeforehandDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block serves as a single exit. Each lookup first stores its id in id, so after a
    // break the variable still holds the id of the first missing view. Lookups run in this fixed
    // order, so when several views are missing only the first is reported.
    missingId: {
      // findViewById is generic, so this assignment casts the result to TextView. A view of a
      // different class with this id throws ClassCastException here instead of breaking out of the
      // block.
      id = R.id.actual_customs_type;
      TextView actualCustomsType = rootView.findViewById(id);
      if (actualCustomsType == null) {
        break missingId;
      }

      id = R.id.actual_group_layout;
      LinearLayout actualGroupLayout = rootView.findViewById(id);
      if (actualGroupLayout == null) {
        break missingId;
      }

      id = R.id.btn_ec_detail;
      View btnEcDetail = rootView.findViewById(id);
      if (btnEcDetail == null) {
        break missingId;
      }

      id = R.id.btn_goods_item;
      ImageView btnGoodsItem = rootView.findViewById(id);
      if (btnGoodsItem == null) {
        break missingId;
      }

      id = R.id.btn_taxes_price_detail;
      View btnTaxesPriceDetail = rootView.findViewById(id);
      if (btnTaxesPriceDetail == null) {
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

      id = R.id.group_actual_broker;
      Group groupActualBroker = rootView.findViewById(id);
      if (groupActualBroker == null) {
        break missingId;
      }

      id = R.id.groupBreaker;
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

      id = R.id.layout_navigation_customs_setp;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View layoutNavigationCustomsSetp = rootView.findViewById(id);
      if (layoutNavigationCustomsSetp == null) {
        break missingId;
      }
      // Any checks inside LayoutNavigationCustomsStepBinding.bind run at this point, before the
      // remaining ids below are looked up.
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

      id = R.id.singleBreaker;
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

      id = R.id.text_autopay_warn;
      TextView textAutopayWarn = rootView.findViewById(id);
      if (textAutopayWarn == null) {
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

      id = R.id.text_warn;
      TextView textWarn = rootView.findViewById(id);
      if (textWarn == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. Arguments must follow the constructor's parameter
      // order, and the nested binding goes where the raw included view would otherwise be.
      return new ActivityCustomsConfirmBeforehandDetailBinding((ConstraintLayout) rootView,
          actualCustomsType, actualGroupLayout, btnEcDetail, btnGoodsItem, btnTaxesPriceDetail,
          confirmBroker, confirmCustomsNo, confirmDate, confirmGoods, confirmGoodsAmount,
          confirmHawbNo, confirmPrice, constraintLayout3, constraintLayoutHeader, customsConfirmBack,
          customsConfirmTitle, customsType, ecDetail, ecLayout, ecLine, ecName, ecOrder,
          groupActualBroker, groupBreaker, groupLayout, imageWarn, imgEcDetail, imgTaxesPriceDetail,
          layoutCustomTip, binding_layoutNavigationCustomsSetp, layoutPre, scrollView, singleBreaker,
          taxesLayout, taxesLine, taxesNote, taxesPrice, taxesPriceDetail, teachingTips,
          textAutopayWarn, textView24, textView26, textWarn);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, a missing confirm_date gives a name ending in id/confirm_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown although nothing was dereferenced, so callers get an immediate error naming the
    // absent view instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
