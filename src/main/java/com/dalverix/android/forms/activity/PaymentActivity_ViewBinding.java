/*
 * Binds PaymentActivity's title, toolbar and banner fields to its layout and routes clicks on
 * llOrderPayment, which has no field, to onViewClicked(View). unbind clears the fields and that
 * listener, and throws if called twice.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * The only reference to llOrderPayment, kept so unbind can remove its listener.
   */
  private View llOrderPaymentView;

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", Banner.class);
    view = Utils.findRequiredView(source, R.id.llOrderPayment, "method 'onViewClicked'");
    llOrderPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.ad = null;

    llOrderPaymentView.setOnClickListener(null);
    llOrderPaymentView = null;
  }
}
