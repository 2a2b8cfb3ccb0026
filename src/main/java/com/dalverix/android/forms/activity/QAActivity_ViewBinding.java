package com.dalverix.android.forms.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class QAActivity_ViewBinding implements Unbinder {
  private QAActivity target;

  public QAActivity_ViewBinding(QAActivity target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.a(source, R.id.webview, "field 'webview'", WebView.class);
  }
}
