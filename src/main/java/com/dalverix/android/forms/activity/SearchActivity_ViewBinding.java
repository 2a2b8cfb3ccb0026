package com.dalverix.android.forms.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalverix.android.forms.R;

/**
 * Wires SearchActivity's two fields and sends all three row clicks to the single onViewClicked,
 * which tells them apart by view id.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View llSearchAppointView;
    private View llSearchTrackingView;
    private View llSearchPaymentView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {

        this.target = target;
        // -------------------------------------------------------------------------------- view
        target.tvHeadTitle = b_2.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // ---------------------------------------------------------------------------- on click
        llSearchAppointView = b_2.a(source, R.id.llSearchAppoint, "method 'onViewClicked'");
        llSearchAppointView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        llSearchTrackingView = b_2.a(source, R.id.llSearchTracking, "method 'onViewClicked'");
        llSearchTrackingView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        llSearchPaymentView = b_2.a(source, R.id.llSearchPayment, "method 'onViewClicked'");
        llSearchPaymentView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }
}
