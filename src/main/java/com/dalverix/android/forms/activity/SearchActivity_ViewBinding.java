/*
 * Connects SearchActivity's annotated fields and click handler to the inflated views. The
 * constructor looks up the title and the toolbar by id, failing when a required view is missing,
 * and gives each of the three rows a debouncing listener that forwards to onViewClicked. unbind
 * later reverses all of it.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept only so unbind can detach the listener from the same view objects.
     */
    private View llSearchAppointView;
    private View llSearchTrackingView;
    private View llSearchPaymentView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {

        this.target = target;
        // -------------------------------------------------------------------------------- view
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // ---------------------------------------------------------------------------- on click
        llSearchAppointView = Utils.findRequiredView(source, R.id.llSearchAppoint, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before the main looper re-enables
        // it after a click, so a quick double tap opens one screen.
        llSearchAppointView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        llSearchTrackingView = Utils.findRequiredView(source, R.id.llSearchTracking, "method 'onViewClicked'");
        llSearchTrackingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        llSearchPaymentView = Utils.findRequiredView(source, R.id.llSearchPayment, "method 'onViewClicked'");
        llSearchPaymentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners leaves no reference from the views to the activity, or
    // from the activity to the views.
    target.tvHeadTitle = null;
    target.toolbar = null;
    llSearchAppointView.setOnClickListener(null);
    llSearchAppointView = null;
    llSearchTrackingView.setOnClickListener(null);
    llSearchTrackingView = null;
    llSearchPaymentView.setOnClickListener(null);
    llSearchPaymentView = null;
  }
}
