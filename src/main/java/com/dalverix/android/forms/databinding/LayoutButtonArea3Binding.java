/*
 * Abstract data-binding holder for layout_button_area_3. It exposes the confirm button, the
 * confirm label and a spacer as final fields, and it keeps the bound SettingAutoPayResultViewModel
 * in mViewModel. The static inflate and bind overloads produce an instance through
 * ViewDataBinding, either by inflating the layout or by wrapping a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default one.
 * LayoutButtonArea3BindingImpl supplies setViewModel, which stores the model and schedules a
 * rebind.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.SettingAutoPayResultViewModel;

public abstract class LayoutButtonArea3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final Space textView5;

  @Bindable
  protected SettingAutoPayResultViewModel mViewModel;

  protected LayoutButtonArea3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView textConfirm, Space textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.textConfirm = textConfirm;
    this.textView5 = textView5;
  }

  public abstract void setViewModel(@Nullable SettingAutoPayResultViewModel viewModel);

  @Nullable
  public SettingAutoPayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutButtonArea3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonArea3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutButtonArea3Binding>inflateInternal(inflater, R.layout.layout_button_area_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonArea3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonArea3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutButtonArea3Binding>inflateInternal(inflater, R.layout.layout_button_area_3, null, false, component);
  }

  public static LayoutButtonArea3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonArea3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_button_area_3.
    return (LayoutButtonArea3Binding)bind(component, view, R.layout.layout_button_area_3);
  }
}
