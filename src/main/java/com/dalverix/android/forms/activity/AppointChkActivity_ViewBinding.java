/*
 * Connects AppointChkActivity's view fields and click handler to a root view. The constructor
 * looks up each id, casts the view to the field's type, stores it on the target and wires both
 * clickable views to onViewClicked. unbind nulls the fields again. ButterKnife.bind on the
 * activity finds this class by its name, so every id used here must exist in the bound layout.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class AppointChkActivity_ViewBinding implements Unbinder {
    private AppointChkActivity target;
    private View btnEditAttView;
    private View btnChkAttView;

    public AppointChkActivity_ViewBinding(AppointChkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the given description, when the id is missing or
        // the view has another type. A layout mismatch therefore fails at bind time, not on first
        // use.
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etStart = Utils.findRequiredViewAsType(source, R.id.etStart, "field 'etStart'", EditText.class);
        target.etProcessStatus = Utils.findRequiredViewAsType(source, R.id.etProcessStatus, "field 'etProcessStatus'", EditText.class);
        target.etHawbNo = Utils.findRequiredViewAsType(source, R.id.etHawbNo, "field 'etHawbNo'", EditText.class);
        target.etTransactionId = Utils.findRequiredViewAsType(source, R.id.etTransactionId, "field 'etTransactionId'", EditText.class);
        target.etBroker = Utils.findRequiredViewAsType(source, R.id.etBroker, "field 'etBroker'", EditText.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
        // The edit button is both a field and a click source, so it is looked up once, cast for
        // the field, and kept for its listener.
        View editView = Utils.findRequiredView(source, R.id.btnEditAtt, "field 'btnEditAtt' and method 'onViewClicked'");
        target.btnEditAtt = Utils.castView(editView, R.id.btnEditAtt, "field 'btnEditAtt'", LinearLayout.class);
        btnEditAttView = editView;
        // The debouncing listener filters out rapid repeat clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        btnEditAttView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        target.IVline = Utils.findRequiredView(source, R.id.IVline, "field 'IVline'");
        // The check button has no field and is looked up only to attach its click listener.
        btnChkAttView = Utils.findRequiredView(source, R.id.btnChkAtt, "method 'onViewClicked'");
        btnChkAttView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so this binding stops
        // referring to the activity.
        AppointChkActivity target = this.target;
        this.target = null;

        target.tvHeadTitle = null;
        target.toolbar = null;
        target.etStart = null;
        target.etProcessStatus = null;
        target.etHawbNo = null;
        target.etTransactionId = null;
        target.etBroker = null;
        target.etNote = null;
        target.btnEditAtt = null;
        target.IVline = null;
    }
}
