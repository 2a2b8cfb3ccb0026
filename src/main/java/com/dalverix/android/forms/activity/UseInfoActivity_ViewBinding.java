package com.dalverix.android.forms.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

/**
 * Binds the banner field. tvStart has no field and is looked up only to attach its click.
 */
public class UseInfoActivity_ViewBinding implements Unbinder {
  private UseInfoActivity target;

  private View tvStartView;

  public UseInfoActivity_ViewBinding(final UseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.a(source, R.id.banner, "field 'banner'", Banner.class);
    // The lookup message names only the method, because no field holds this view.
    view = Utils.a(source, R.id.tvStart, "method 'onViewClicked'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View p0) {
        target.onViewClicked();
      }
    });
  }
}
