package com.dalverix.android.forms.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

/**
 * Binds the ad banner. Both menu rows share onViewClicked, which dispatches by view id.
 */
public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  private View llAppointChkView;
  private View llVerifiedChkView;

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.ad = Utils.a(source, R.id.ad, "field 'ad'", Banner.class);
    view = Utils.a(source, R.id.llAppointChk, "method 'onViewClicked'");
    llAppointChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field holds this row; it only receives clicks.
    view = Utils.a(source, R.id.llVerifiedChk, "method 'onViewClicked'");
    llVerifiedChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
