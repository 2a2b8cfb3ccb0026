package com.dalverix.android.forms.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalverix.android.forms.R;

/**
 * All five clickable views route to the one onViewClicked, which switches on the view id.
 */
public class SearchPaymentActivity_ViewBinding implements Unbinder {
    private SearchPaymentActivity target;

    private View etStartView;
    private View etEndView;
    private View etBrokerView;
    private View btnBackView;
    private View btnQueryView;

    public SearchPaymentActivity_ViewBinding(final SearchPaymentActivity target, View source) {

        this.target = target;
        // -------------------------------------------------------------------------------- view
        target.tvHeadTitle = b_2.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // Views that are both a field and a click target are looked up once. The same instance is
        // typed into the field and given the listener.
        View etStart = b_2.a(source, R.id.etStart, "field 'etStart' and method 'onViewClicked'");
        target.etStart = b_2.b(etStart, R.id.etStart, "field 'etStart'", EditText.class);
        etStartView = etStart;
        // Clicks on the date fields open pickers, which write the text.
        etStartView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View etEnd = b_2.a(source, R.id.etEnd, "field 'etEnd' and method 'onViewClicked'");
        target.etEnd = b_2.b(etEnd, R.id.etEnd, "field 'etEnd'", EditText.class);
        etEndView = etEnd;
        etEndView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Field only: its text is read as orderNo when the query button is clicked.
        target.etAppointId = b_2.a(source, R.id.etAppointId, "field 'etAppointId'", EditText.class);

        View etBroker = b_2.a(source, R.id.etBroker, "field 'etBroker' and method 'onViewClicked'");
        target.etBroker = b_2.b(etBroker, R.id.etBroker, "field 'etBroker'", EditText.class);
        etBrokerView = etBroker;
        etBrokerView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View btnBack = b_2.a(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = b_2.b(btnBack, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
        btnBackView = btnBack;
        btnBackView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View btnQuery = b_2.a(source, R.id.btnQuery, "field 'btnQuery' and method 'onViewClicked'");
        target.btnQuery = b_2.b(btnQuery, R.id.btnQuery, "field 'btnQuery'", LinearLayout.class);
        btnQueryView = btnQuery;
        btnQueryView.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Field only, no listener: the checked states are read when btnQuery is clicked.
        target.radioA = b_2.a(source, R.id.radio_A, "field 'radioA'", RadioButton.class);
        target.radio0 = b_2.a(source, R.id.radio_0, "field 'radio0'", RadioButton.class);
        target.radio1 = b_2.a(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    }
}
