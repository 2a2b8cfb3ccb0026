/*
 * Connects PublishActivity's agree and do-not-agree views to its onViewClicked handler, and
 * removes those listeners on unbind.
 */
package com.dalverix.android.forms.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View viewDoNotAgree;

  private View viewAgree;

  /**
   * Both views are required, so a layout lacking either id fails here. Each view gets a debouncing
   * listener that passes on the clicked view, so onViewClicked can switch on its id.
   */
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_donotagree, "method 'onViewClicked'");
    viewDoNotAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewDoNotAgree.setOnClickListener(null);
    viewDoNotAgree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
