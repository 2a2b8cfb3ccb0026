package com.dalverix.android.forms.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

/**
 * Binds the title, toolbar and the container that hosts the WebView; no click handlers.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.a(source, R.id.container, "field 'container'", FrameLayout.class);
  }
}
