/*
 * Holds typed references to the views of the activity_setting_autopay_receipt layout and a
 * bindable SettingAutoPayReceiptViewModel. Static inflate and bind factories resolve the concrete
 * binding through that layout id. Two fields, of types LayoutNavigationAutopaySetp2Binding and
 * LayoutReceiptDuplicateUniformBinding, are bindings of included layouts rather than plain views,
 * so their inner views are reached through those objects. The model is supplied through the
 * abstract setViewModel and read back through getViewModel. Factories without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayReceiptViewModel;

/**
 * Every view field is final and assigned once in the constructor, so mViewModel is the only
 * mutable state.
 */
public abstract class ActivitySettingAutopayReceiptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCompany;

  @NonNull
  public final LinearLayout btnDonate;

  @NonNull
  public final LinearLayout btnMember;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edPaymentCompany;

  @NonNull
  public final EditText edPaymentDonate;

  @NonNull
  public final EditText edPaymentTaxid;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final LayoutNavigationAutopaySetp2Binding include1;

  @NonNull
  public final ImageView ivQueryDonate;

  @NonNull
  public final LinearLayout layoutDonate;

  @NonNull
  public final LinearLayout layoutDuplicateUniform;

  @NonNull
  public final ConstraintLayout layoutQueryDonate;

  /**
   * This field is a nested binding object, unlike layoutDuplicateUniform, which is a plain
   * LinearLayout.
   */
  @NonNull
  public final LayoutReceiptDuplicateUniformBinding layoutReceiptDuplicateUniform;

  @NonNull
  public final ConstraintLayout layoutReceiptType;

  @NonNull
  public final LinearLayout layoutTripleUniform;

  @NonNull
  public final TextView paymentDonate;

  @NonNull
  public final LinearLayout settingArea;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final LinearLayout settingBtnArea;

  @NonNull
  public final LinearLayout settingCustomBtnArea;

  @NonNull
  public final ConstraintLayout settingHeader;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final LinearLayout settingUpdateBtnArea;

  @NonNull
  public final TextView textActiveTitle;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textDonate;

  @NonNull
  public final TextView textMember;

  /**
   * This field is null until setViewModel stores a model, and getViewModel returns it directly.
   */
  @Bindable
  protected SettingAutoPayReceiptViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots for the concrete subclass.
   * The 28 view and include-binding arguments are stored in parameter order.
   */
  protected ActivitySettingAutopayReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnCompany, LinearLayout btnDonate, LinearLayout btnMember,
      ConstraintLayout constraintLayout, EditText edPaymentCompany, EditText edPaymentDonate,
      EditText edPaymentTaxid, ImageView imageCheck, LayoutNavigationAutopaySetp2Binding include1,
      ImageView ivQueryDonate, LinearLayout layoutDonate, LinearLayout layoutDuplicateUniform,
      ConstraintLayout layoutQueryDonate,
      LayoutReceiptDuplicateUniformBinding layoutReceiptDuplicateUniform,
      ConstraintLayout layoutReceiptType, LinearLayout layoutTripleUniform, TextView paymentDonate,
      LinearLayout settingArea, ImageView settingBack, LinearLayout settingBtnArea,
      LinearLayout settingCustomBtnArea, ConstraintLayout settingHeader, TextView settingTitle,
      LinearLayout settingUpdateBtnArea, TextView textActiveTitle, TextView textCompany,
      TextView textDonate, TextView textMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompany = btnCompany;
    this.btnDonate = btnDonate;
    this.btnMember = btnMember;
    this.constraintLayout = constraintLayout;
    this.edPaymentCompany = edPaymentCompany;
    this.edPaymentDonate = edPaymentDonate;
    this.edPaymentTaxid = edPaymentTaxid;
    this.imageCheck = imageCheck;
    this.include1 = include1;
    this.ivQueryDonate = ivQueryDonate;
    this.layoutDonate = layoutDonate;
    this.layoutDuplicateUniform = layoutDuplicateUniform;
    this.layoutQueryDonate = layoutQueryDonate;
    this.layoutReceiptDuplicateUniform = layoutReceiptDuplicateUniform;
    this.layoutReceiptType = layoutReceiptType;
    this.layoutTripleUniform = layoutTripleUniform;
    this.paymentDonate = paymentDonate;
    this.settingArea = settingArea;
    this.settingBack = settingBack;
    this.settingBtnArea = settingBtnArea;
    this.settingCustomBtnArea = settingCustomBtnArea;
    this.settingHeader = settingHeader;
    this.settingTitle = settingTitle;
    this.settingUpdateBtnArea = settingUpdateBtnArea;
    this.textActiveTitle = textActiveTitle;
    this.textCompany = textCompany;
    this.textDonate = textDonate;
    this.textMember = textMember;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a model triggers; null is an accepted
   * argument.
   */
  public abstract void setViewModel(@Nullable SettingAutoPayReceiptViewModel viewModel);

  @Nullable
  public SettingAutoPayReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_setting_autopay_receipt with the default component. attachToRoot true adds
   * the new views to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySettingAutopayReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to inflateInternal, which inflates the layout and returns
   * its binding typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAutopayReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAutopayReceiptBinding>inflateInternal(inflater, R.layout.activity_setting_autopay_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ActivitySettingAutopayReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAutopayReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, the same as the one-argument factory, but with the
    // given component.
    return ViewDataBinding.<ActivitySettingAutopayReceiptBinding>inflateInternal(inflater, R.layout.activity_setting_autopay_receipt, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ActivitySettingAutopayReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAutopayReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so it is cast to this type.
    return (ActivitySettingAutopayReceiptBinding)bind(component, view, R.layout.activity_setting_autopay_receipt);
  }
}
