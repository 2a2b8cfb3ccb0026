/*
 * Holds typed references to the views of the layout_receipt_duplicate_uniform layout, together
 * with the SettingAutoPayReceiptViewModel those views display. It also offers static factories
 * that produce instances of it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one. The model lives in mViewModel: getViewModel reads it, and
 * implementations of the abstract setViewModel store it and trigger the rebinding of the views.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel;

public abstract class LayoutReceiptDuplicateUniformBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding stays tied to the one
   * inflated view tree it was built from.
   */
  @NonNull
  public final EditText edPaymentCert;

  @NonNull
  public final EditText edPaymentCode;

  @NonNull
  public final ConstraintLayout groupPaymentCertDetail;

  @NonNull
  public final ConstraintLayout groupPaymentCodeDetail;

  @NonNull
  public final AppCompatImageView imgPaymentCertDetail;

  @NonNull
  public final AppCompatImageView imgPaymentCodeDetail;

  @NonNull
  public final LinearLayout layoutPaymentCert;

  @NonNull
  public final LinearLayout layoutPaymentCertDetail;

  @NonNull
  public final LinearLayout layoutPaymentCode;

  @NonNull
  public final LinearLayout layoutPaymentCodeDetail;

  @NonNull
  public final LinearLayout layoutPaymentMember;

  @NonNull
  public final CheckBox paymentCertCheck;

  @NonNull
  public final TextView paymentCertDesc;

  @NonNull
  public final CheckBox paymentCodeCheck;

  @NonNull
  public final TextView paymentCodeDesc;

  @NonNull
  public final CheckBox paymentMemberCheck;

  @NonNull
  public final TextView paymentMemberDesc;

  @NonNull
  public final TextView textPaymentCertTip;

  @NonNull
  public final TextView textPaymentCodeTip;

  @Bindable
  protected SettingAutoPayReceiptViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the binding can hold; the subclass passes 3,
   * for the two text fields and the selection LiveData. The view arguments are stored as given,
   * with no null checks here.
   */
  protected LayoutReceiptDuplicateUniformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edPaymentCert, EditText edPaymentCode,
      ConstraintLayout groupPaymentCertDetail, ConstraintLayout groupPaymentCodeDetail,
      AppCompatImageView imgPaymentCertDetail, AppCompatImageView imgPaymentCodeDetail,
      LinearLayout layoutPaymentCert, LinearLayout layoutPaymentCertDetail,
      LinearLayout layoutPaymentCode, LinearLayout layoutPaymentCodeDetail,
      LinearLayout layoutPaymentMember, CheckBox paymentCertCheck, TextView paymentCertDesc,
      CheckBox paymentCodeCheck, TextView paymentCodeDesc, CheckBox paymentMemberCheck,
      TextView paymentMemberDesc, TextView textPaymentCertTip, TextView textPaymentCodeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPaymentCert = edPaymentCert;
    this.edPaymentCode = edPaymentCode;
    this.groupPaymentCertDetail = groupPaymentCertDetail;
    this.groupPaymentCodeDetail = groupPaymentCodeDetail;
    this.imgPaymentCertDetail = imgPaymentCertDetail;
    this.imgPaymentCodeDetail = imgPaymentCodeDetail;
    this.layoutPaymentCert = layoutPaymentCert;
    this.layoutPaymentCertDetail = layoutPaymentCertDetail;
    this.layoutPaymentCode = layoutPaymentCode;
    this.layoutPaymentCodeDetail = layoutPaymentCodeDetail;
    this.layoutPaymentMember = layoutPaymentMember;
    this.paymentCertCheck = paymentCertCheck;
    this.paymentCertDesc = paymentCertDesc;
    this.paymentCodeCheck = paymentCodeCheck;
    this.paymentCodeDesc = paymentCodeDesc;
    this.paymentMemberCheck = paymentMemberCheck;
    this.paymentMemberDesc = paymentMemberDesc;
    this.textPaymentCertTip = textPaymentCertTip;
    this.textPaymentCodeTip = textPaymentCodeTip;
  }

  /**
   * An implementation has to store the model and also schedule a rebind, because assigning
   * mViewModel alone would leave the views showing the previous state.
   */
  public abstract void setViewModel(@Nullable SettingAutoPayReceiptViewModel viewModel);

  @Nullable
  public SettingAutoPayReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the process-wide default component, so binding adapters registered there apply. When
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static LayoutReceiptDuplicateUniformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dalverix.android.forms.R.layout.layout_receipt_duplicate_uniform, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static LayoutReceiptDuplicateUniformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the library returns the binding class that
    // matches that layout.
    return ViewDataBinding.<LayoutReceiptDuplicateUniformBinding>inflateInternal(inflater, R.layout.layout_receipt_duplicate_uniform, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so no container layout params are applied and the caller must
   * add the root view to a hierarchy itself.
   */
  @NonNull
  public static LayoutReceiptDuplicateUniformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dalverix.android.forms.R.layout.layout_receipt_duplicate_uniform, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static LayoutReceiptDuplicateUniformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptDuplicateUniformBinding>inflateInternal(inflater, R.layout.layout_receipt_duplicate_uniform, null, false, component);
  }

  /**
   * The view has to be the root of an inflated layout_receipt_duplicate_uniform, because the
   * layout id passed on below ties the binding to that layout.
   */
  public static LayoutReceiptDuplicateUniformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static LayoutReceiptDuplicateUniformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id selects this binding type for the view.
    return (LayoutReceiptDuplicateUniformBinding)bind(component, view, R.layout.layout_receipt_duplicate_uniform);
  }
}
