/*
 * Gives typed access to the autopay result screen's layout: final references to its views, the
 * bound view-model slot, and static factories that inflate or bind the layout
 * R.layout.activity_setting_autopay_result. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 * ActivitySettingAutopayResultBindingImpl fills the view fields through the protected constructor
 * and implements setViewModel.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel;

public abstract class ActivitySettingAutopayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * ActivitySettingAutopayResultBindingImpl shows R.drawable.ok here when the view model's status
   * is true and R.drawable.notice_color otherwise.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Visible only while status is true and set to GONE otherwise, so the account details appear
   * only on success.
   */
  @NonNull
  public final LinearLayout layoutContentArea;

  /**
   * Holds the included button area, whose own binding receives the same view model as this one.
   */
  @NonNull
  public final LinearLayout settingBtnArea;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textBankCode;

  @NonNull
  public final TextView textCompanyId;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textDonate;

  @NonNull
  public final TextView textLimit;

  /**
   * Shows the success string from resources when status is true, otherwise the view model's error
   * message text.
   */
  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textReceiptType;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * Null until setViewModel stores a model; the binding pass in
   * ActivitySettingAutopayResultBindingImpl reads it once per pass.
   */
  @Bindable
  protected SettingAutoPayResultViewModel mViewModel;

  /**
   * Each view reference is stored once here and never reassigned; _localFieldCount is how many
   * observable fields the subclass can listen to, nine in ActivitySettingAutopayResultBindingImpl.
   */
  protected ActivitySettingAutopayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout constraintLayout, ImageView imageView2,
      LinearLayout layoutContentArea, LinearLayout settingBtnArea, TextView textAccount,
      TextView textBankCode, TextView textCompanyId, TextView textCompanyName, TextView textDonate,
      TextView textLimit, TextView textMessage, TextView textReceiptType, TextView textTitle,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.layoutContentArea = layoutContentArea;
    this.settingBtnArea = settingBtnArea;
    this.textAccount = textAccount;
    this.textBankCode = textBankCode;
    this.textCompanyId = textCompanyId;
    this.textCompanyName = textCompanyName;
    this.textDonate = textDonate;
    this.textLimit = textLimit;
    this.textMessage = textMessage;
    this.textReceiptType = textReceiptType;
    this.textTitle = textTitle;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
  }

  /**
   * ActivitySettingAutopayResultBindingImpl stores the model, marks it dirty and requests a
   * rebind; null is accepted and leaves texts null and the optional rows hidden.
   */
  public abstract void setViewModel(@Nullable SettingAutoPayResultViewModel viewModel);

  @Nullable
  public SettingAutoPayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingAutopayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout, attaching it to root only when attachToRoot is true, and
   * returns the binding created for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAutopayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAutopayResultBinding>inflateInternal(inflater, R.layout.activity_setting_autopay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAutopayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated view has no parent when this
   * returns.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAutopayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAutopayResultBinding>inflateInternal(inflater, R.layout.activity_setting_autopay_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySettingAutopayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_setting_autopay_result, the layout id
   * handed to the base bind.
   */
  @Deprecated
  public static ActivitySettingAutopayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingAutopayResultBinding)bind(component, view, R.layout.activity_setting_autopay_result);
  }
}
