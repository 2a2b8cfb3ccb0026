/*
 * Connects PublishRealNameActivity's title field and its agree and decline views to the activity.
 * Each lookup fails if the view is missing. Clicks on either view go through a debouncing listener
 * to the shared onViewClicked handler. unbind clears these links, and a second call throws.
 */
package com.dalverix.android.forms.activity.register;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity_ViewBinding;

public class PublishRealNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PublishRealNameActivity target;

  private View viewDoNotAgree;

  private View viewAgree;

  public PublishRealNameActivity_ViewBinding(final PublishRealNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_donotagree, "method 'onViewClicked'");
    viewDoNotAgree = view;
    // Both listeners call the same handler, which tells the two views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishRealNameActivity target = this.target;
    // A null target is the marker for bindings that were already cleared. It is set below before
    // the views are released, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    viewDoNotAgree.setOnClickListener(null);
    viewDoNotAgree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    super.unbind();
  }
}
