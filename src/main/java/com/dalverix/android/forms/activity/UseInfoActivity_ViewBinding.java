/*
 * Binds UseInfoActivity's banner field and routes taps on tvStart to the no-argument
 * onViewClicked; unbind clears the field and the listener, and a second call throws.
 */
package com.dalverix.android.forms.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

public class UseInfoActivity_ViewBinding implements Unbinder {
  private UseInfoActivity target;

  private View tvStartView;

  public UseInfoActivity_ViewBinding(final UseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tvStart, "method 'onViewClicked'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // tvStartView is held in its own field, so its listener can still be removed after the
    // target's fields are nulled.
    UseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
