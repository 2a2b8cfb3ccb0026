/*
 * Wires SearchPaymentActivity's bound fields and its click handler to the inflated views. Five
 * views (the two date fields, the broker field, and the back and query buttons) are both fields
 * and click sources. Each is looked up once, cast, stored and given a debouncing listener that
 * forwards to onViewClicked. The title, toolbar, order-number field and three radios are
 * field-only lookups. unbind clears every field, detaches the five listeners, and may run only
 * once.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class SearchPaymentActivity_ViewBinding implements Unbinder {
    private SearchPaymentActivity target;

    /**
     * The five click-source views are held here so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View etStartView;
    private View etEndView;
    private View etBrokerView;
    private View btnBackView;
    private View btnQueryView;

    public SearchPaymentActivity_ViewBinding(final SearchPaymentActivity target, View source) {

        this.target = target;
        // -------------------------------------------------------------------------------- view
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // One required lookup serves both the field and the listener; it fails if the id is
        // missing, and castView fails if the view is not an EditText.
        View etStart = Utils.findRequiredView(source, R.id.etStart, "field 'etStart' and method 'onViewClicked'");
        target.etStart = Utils.castView(etStart, R.id.etStart, "field 'etStart'", EditText.class);
        etStartView = etStart;
        // Debouncing drops taps that arrive before the main looper re-enables clicks, so a quick
        // double tap opens one picker.
        etStartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View etEnd = Utils.findRequiredView(source, R.id.etEnd, "field 'etEnd' and method 'onViewClicked'");
        target.etEnd = Utils.castView(etEnd, R.id.etEnd, "field 'etEnd'", EditText.class);
        etEndView = etEnd;
        etEndView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // No listener here, because the order number is only read when the query runs.
        target.etAppointId = Utils.findRequiredViewAsType(source, R.id.etAppointId, "field 'etAppointId'", EditText.class);

        View etBroker = Utils.findRequiredView(source, R.id.etBroker, "field 'etBroker' and method 'onViewClicked'");
        target.etBroker = Utils.castView(etBroker, R.id.etBroker, "field 'etBroker'", EditText.class);
        etBrokerView = etBroker;
        etBrokerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View btnBack = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(btnBack, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
        btnBackView = btnBack;
        btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View btnQuery = Utils.findRequiredView(source, R.id.btnQuery, "field 'btnQuery' and method 'onViewClicked'");
        target.btnQuery = Utils.castView(btnQuery, R.id.btnQuery, "field 'btnQuery'", LinearLayout.class);
        btnQueryView = btnQuery;
        // Query taps go through the same debounced handler, so a double tap is handled once.
        btnQueryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The radios are only read by the query branch of onViewClicked, so they need no listener.
        target.radioA = Utils.findRequiredViewAsType(source, R.id.radio_A, "field 'radioA'", RadioButton.class);
        target.radio0 = Utils.findRequiredViewAsType(source, R.id.radio_0, "field 'radio0'", RadioButton.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    }

  @Override
  public void unbind() {
    SearchPaymentActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.etStart = null;
    target.etEnd = null;
    target.etAppointId = null;
    target.etBroker = null;
    target.btnBack = null;
    target.btnQuery = null;
    target.radioA = null;
    target.radio0 = null;
    target.radio1 = null;
    // Listeners are removed through the held views, because the target's fields are already null
    // at this point.
    etStartView.setOnClickListener(null);
    etStartView = null;
    etEndView.setOnClickListener(null);
    etEndView = null;
    etBrokerView.setOnClickListener(null);
    etBrokerView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
