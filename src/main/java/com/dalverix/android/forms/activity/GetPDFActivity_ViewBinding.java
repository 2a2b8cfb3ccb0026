/*
 * Binds GetPDFActivity's toolbar and title text view by id from the given root view. These two are
 * the only views it binds, and it sets no click listeners. unbind clears both fields and throws if
 * called a second time.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class GetPDFActivity_ViewBinding implements Unbinder {
  private GetPDFActivity target;

  public GetPDFActivity_ViewBinding(GetPDFActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GetPDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvHeadTitle = null;
  }
}
