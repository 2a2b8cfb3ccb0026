/*
 * Holds typed references to the views of the activity_setting_autopay layout and a bindable
 * SettingAutoPayViewModel. Static factories build an instance either by inflating that layout or
 * by binding a view that is already inflated. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins hand the layout
 * id to ViewDataBinding, which returns the matching concrete binding. Callers then supply the
 * model through the abstract setViewModel and read it back through getViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayViewModel;

/**
 * Every view field is final and set once in the constructor, so mViewModel is the only state that
 * changes over the binding's life.
 */
public abstract class ActivitySettingAutopayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAutopayNo;

  @NonNull
  public final LinearLayout btnAutopayYes;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edPaymentAccount;

  @NonNull
  public final EditText edPaymentBank;

  @NonNull
  public final EditText edPaymentLimit;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final ImageView imgRegisterHkNo;

  @NonNull
  public final ImageView imgRegisterHkYes;

  /**
   * This field is the binding of the included navigation layout rather than a plain view, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutNavigationAutopaySetp1Binding include1;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutActive;

  @NonNull
  public final LinearLayout settingArea;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final LinearLayout settingBtnArea;

  @NonNull
  public final ConstraintLayout settingHeader;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView textActiveTitle;

  @NonNull
  public final TextView textRegisterHkNo;

  @NonNull
  public final TextView textRegisterHkYes;

  @NonNull
  public final TextView titlePaymentBank;

  /**
   * This field is null until setViewModel stores a model, and getViewModel returns it as it
   * stands.
   */
  @Bindable
  protected SettingAutoPayViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass's
   * registrations. The view arguments are stored unchanged, in parameter order.
   */
  protected ActivitySettingAutopayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAutopayNo, LinearLayout btnAutopayYes, ConstraintLayout constraintLayout,
      EditText edPaymentAccount, EditText edPaymentBank, EditText edPaymentLimit,
      Guideline guidelineEnd1, Guideline guidelineStart1, ImageView imgRegisterHkNo,
      ImageView imgRegisterHkYes, LayoutNavigationAutopaySetp1Binding include1,
      ImageView ivSelect, ConstraintLayout layoutActive, LinearLayout settingArea,
      ImageView settingBack, LinearLayout settingBtnArea, ConstraintLayout settingHeader,
      TextView settingTitle, TextView textActiveTitle, TextView textRegisterHkNo,
      TextView textRegisterHkYes, TextView titlePaymentBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutopayNo = btnAutopayNo;
    this.btnAutopayYes = btnAutopayYes;
    this.constraintLayout = constraintLayout;
    this.edPaymentAccount = edPaymentAccount;
    this.edPaymentBank = edPaymentBank;
    this.edPaymentLimit = edPaymentLimit;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart1 = guidelineStart1;
    this.imgRegisterHkNo = imgRegisterHkNo;
    this.imgRegisterHkYes = imgRegisterHkYes;
    this.include1 = include1;
    this.ivSelect = ivSelect;
    this.layoutActive = layoutActive;
    this.settingArea = settingArea;
    this.settingBack = settingBack;
    this.settingBtnArea = settingBtnArea;
    this.settingHeader = settingHeader;
    this.settingTitle = settingTitle;
    this.textActiveTitle = textActiveTitle;
    this.textRegisterHkNo = textRegisterHkNo;
    this.textRegisterHkYes = textRegisterHkYes;
    this.titlePaymentBank = titlePaymentBank;
  }

  public abstract void setViewModel(@Nullable SettingAutoPayViewModel viewModel);

  @Nullable
  public SettingAutoPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component and the layout id to inflateInternal, which inflates the layout
   * and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAutopayBinding>inflateInternal(inflater, R.layout.activity_setting_autopay, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivitySettingAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAutopayBinding>inflateInternal(inflater, R.layout.activity_setting_autopay, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_setting_autopay instead of inflating a new one.
   */
  @NonNull
  public static ActivitySettingAutopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAutopayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, hence the cast to this
    // type.
    return (ActivitySettingAutopayBinding)bind(component, view, R.layout.activity_setting_autopay);
  }
}
