/*
 * Fills QAActivity's three bound view fields from the layout and clears them again on unbind.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class QAActivity_ViewBinding implements Unbinder {
  private QAActivity target;

  /**
   * Each lookup requires the view to exist and be of the stated class, so a missing id or a
   * different view type fails during binding rather than later in the activity.
   */
  public QAActivity_ViewBinding(QAActivity target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is cleared the first time.
    QAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.webview = null;
  }
}
