/*
 * Binds SettingsActivity's views: two display-only views, three menu rows that are both fields and
 * click targets, and six rows that only receive clicks. All nine clickable rows forward to
 * onViewClicked(View), which dispatches on the view id. unbind clears the activity's fields, then
 * detaches each listener through the view kept here, and throws IllegalStateException if called a
 * second time.
 */
package com.dalverix.android.forms.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * One saved view per clickable row. These are needed because six of the rows have no activity
   * field to reach them through at unbind time.
   */
  private View llAccountEditView;
  private View llpswEditView;
  private View llCancelDocView;
  private View llCallMeView;
  private View llRatingView;
  private View llUseInfoView;
  private View llQAView;
  private View llVersionView;
  private View llCustomerServView;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // ll and ad get no listener; the activity shows ll and fills ad once its banner request
    // succeeds.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", Banner.class);
    // findRequiredView throws when the layout lacks the id. The description names the field and
    // the method, so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.llAccountEdit, "field 'llAccountEdit' and method 'onViewClicked'");
    target.llAccountEdit = Utils.castView(view, R.id.llAccountEdit, "field 'llAccountEdit'", LinearLayout.class);
    llAccountEditView = view;
    // DebouncingOnClickListener drops further clicks on such listeners until its posted re-enable
    // step has run on the main thread, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llpswEdit, "field 'llpswEdit' and method 'onViewClicked'");
    target.llpswEdit = Utils.castView(view, R.id.llpswEdit, "field 'llpswEdit'", LinearLayout.class);
    llpswEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancelDoc, "field 'llCancelDoc' and method 'onViewClicked'");
    target.llCancelDoc = Utils.castView(view, R.id.llCancelDoc, "field 'llCancelDoc'", LinearLayout.class);
    llCancelDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, rows are bound for clicks only; the description names just the method because
    // no field receives the view.
    view = Utils.findRequiredView(source, R.id.llCallMe, "method 'onViewClicked'");
    llCallMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRating, "method 'onViewClicked'");
    llRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseInfo, "method 'onViewClicked'");
    llUseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQA, "method 'onViewClicked'");
    llQAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVersion, "method 'onViewClicked'");
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomerServ, "method 'onViewClicked'");
    llCustomerServView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A cleared target marks the binding as released, so a second unbind throws instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.ad = null;
    target.llAccountEdit = null;
    target.llpswEdit = null;
    target.llCancelDoc = null;

    // Listeners are detached through the saved views, since six rows have no field and the other
    // fields were nulled above.
    llAccountEditView.setOnClickListener(null);
    llAccountEditView = null;
    llpswEditView.setOnClickListener(null);
    llpswEditView = null;
    llCancelDocView.setOnClickListener(null);
    llCancelDocView = null;
    llCallMeView.setOnClickListener(null);
    llCallMeView = null;
    llRatingView.setOnClickListener(null);
    llRatingView = null;
    llUseInfoView.setOnClickListener(null);
    llUseInfoView = null;
    llQAView.setOnClickListener(null);
    llQAView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    llCustomerServView.setOnClickListener(null);
    llCustomerServView = null;
  }
}
