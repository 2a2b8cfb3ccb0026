/*
 * Binds VerifiedActivity's ad banner and routes taps on both menu entries to onViewClicked with
 * the tapped view, which tells the two apart by id; unbind removes both listeners and throws if it
 * is called twice.
 */
package com.dalverix.android.forms.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  private View llAppointChkView;
  private View llVerifiedChkView;

  /**
   * The two entries are bound only for clicks, so only their views are kept, and only so that
   * unbind can detach the listeners.
   */
  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", Banner.class);
    view = Utils.findRequiredView(source, R.id.llAppointChk, "method 'onViewClicked'");
    llAppointChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVerifiedChk, "method 'onViewClicked'");
    llVerifiedChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad = null;
    llAppointChkView.setOnClickListener(null);
    llAppointChkView = null;
    llVerifiedChkView.setOnClickListener(null);
    llVerifiedChkView = null;
  }
}
