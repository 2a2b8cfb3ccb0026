/*
 * Binds PasswordEditActivity's title, toolbar and six input fields, and routes the send button's
 * click to the no-argument onViewClicked. unbind nulls every field it set and removes the
 * listener. A missing view id fails at bind time.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class PasswordEditActivity_ViewBinding implements Unbinder {
    private PasswordEditActivity target;

    /**
     * The send button has no field on the activity, so this reference is the only way unbind can
     * reach it.
     */
    private View viewBtnSend;

    public PasswordEditActivity_ViewBinding(final PasswordEditActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etACCT = Utils.findRequiredViewAsType(source, R.id.etACCT, "field 'etACCT'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etIDNo = Utils.findRequiredViewAsType(source, R.id.etIDNo, "field 'etIDNo'", EditText.class);
        target.etOldPSW = Utils.findRequiredViewAsType(source, R.id.etOldPSW, "field 'etOldPSW'", EditText.class);
        target.etNewPSW = Utils.findRequiredViewAsType(source, R.id.etNewPSW, "field 'etNewPSW'", EditText.class);
        target.etChkNewPSW = Utils.findRequiredViewAsType(source, R.id.etChkNewPSW, "field 'etChkNewPSW'", EditText.class);
        // Looked up only for its click; the activity keeps no reference to this button.
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
        viewBtnSend = view;
        // The debouncing listener filters rapid repeat taps, so one quick double tap does not send
        // two change requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PasswordEditActivity target = this.target;
        // Clearing target first means a second unbind hits this check instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadTitle = null;
        target.toolbar = null;
        target.etACCT = null;
        target.etName = null;
        target.etIDNo = null;
        target.etOldPSW = null;
        target.etNewPSW = null;
        target.etChkNewPSW = null;

        // Removing the listener stops later clicks from reaching an activity that is no longer
        // bound.
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
