/*
 * Binds AppointmentActivity's title, toolbar and banner views. Clicks on the add-appointment and
 * customer-service rows both go to onViewClicked, which tells them apart by view id. The two rows
 * are kept only in view2 and view1 so unbind can remove their listeners. unbind nulls target
 * first, so a second call throws.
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

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  private View view2;

  private View view1;

  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", Banner.class);
    // The rows have no field in the activity, so they are looked up only for their listeners.
    view = Utils.findRequiredView(source, R.id.llAddAppoint, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomerServ, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.ad = null;

    view2.setOnClickListener(null);
    view2 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
