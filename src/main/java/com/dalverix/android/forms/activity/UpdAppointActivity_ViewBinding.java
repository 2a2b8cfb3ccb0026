package com.dalverix.android.forms.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

/**
 * Fills the annotated fields of UpdAppointActivity from the inflated layout. It also routes clicks
 * on the four picture views to onViewClicked.
 */
public class UpdAppointActivity_ViewBinding implements Unbinder {
    private UpdAppointActivity target;

    private View viewIVsig;
    private View viewIVOtherFile;
    private View viewIVIDCard;
    private View viewIVIDCardBack;

    public UpdAppointActivity_ViewBinding(final UpdAppointActivity target, View source) {
        this.target = target;

        // Both layouts chosen in onCreate must contain every id bound here. ButterKnife's required
        // lookups throw when a view is missing.
        View view;
        target.tvHeadTitle = Utils.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBroker = Utils.a(source, R.id.tvBroker, "field 'tvBroker'", TextView.class);
        target.radioI = Utils.a(source, R.id.radio_i, "field 'radioI'", RadioButton.class);
        target.radioE = Utils.a(source, R.id.radio_e, "field 'radioE'", RadioButton.class);
        target.etAppointId = Utils.a(source, R.id.etAppointId, "field 'etAppointId'", EditText.class);
        target.etDate = Utils.a(source, R.id.etDate, "field 'etDate'", EditText.class);
        target.etName = Utils.a(source, R.id.etName, "field 'etName'", EditText.class);
        target.etID = Utils.a(source, R.id.etID, "field 'etID'", EditText.class);
        target.etPhone = Utils.a(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etEmail = Utils.a(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etAddress = Utils.a(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        // The view is looked up first because it serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.IVIDCard, "field 'IVIDCard' and method 'onViewClicked'");
        target.IVIDCard = Utils.b(view, R.id.IVIDCard, "field 'IVIDCard'", ImageView.class);
        viewIVIDCard = view;
        // ButterKnife's debouncing listener drops a second click arriving before the first is
        // handled. This keeps a double tap from opening two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.IVIDCardBack, "field 'IVIDCardBack' and method 'onViewClicked'");
        target.IVIDCardBack = Utils.b(view, R.id.IVIDCardBack, "field 'IVIDCardBack'", ImageView.class);
        viewIVIDCardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.IVsig, "field 'IVsig' and method 'onViewClicked'");
        target.IVsig = Utils.b(view, R.id.IVsig, "field 'IVsig'", ImageView.class);
        viewIVsig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.IVOtherFile, "field 'IVOtherFile' and method 'onViewClicked'");
        target.IVOtherFile = Utils.b(view, R.id.IVOtherFile, "field 'IVOtherFile'", ImageView.class);
        viewIVOtherFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.swNextTimeUse = Utils.a(source, R.id.swNextTimeUse, "field 'swNextTimeUse'", Switch.class);
        target.radioGroup = Utils.a(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

}
