/*
 * Binds PasswordActivity's title, toolbar, four input fields and send button, and routes the
 * button's click to the no-argument onViewClicked. unbind nulls every field it set and removes the
 * listener. A missing view id fails at bind time.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class PasswordActivity_ViewBinding implements Unbinder {
    private PasswordActivity target;

    /**
     * Kept only so unbind can clear the send button's listener.
     */
    private View viewBtnSend;

    public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etACCT = Utils.findRequiredViewAsType(source, R.id.etACCT, "field 'etACCT'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etIDNo = Utils.findRequiredViewAsType(source, R.id.etIDNo, "field 'etIDNo'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        // One lookup serves both the btnSend field and the click listener. castView then checks
        // that the view really is a Button.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        viewBtnSend = view;
        // The debouncing listener filters rapid repeat taps, so one quick double tap does not
        // start two reset requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PasswordActivity target = this.target;
        // Clearing target first means a second unbind hits this check instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadTitle = null;
        target.toolbar = null;
        target.etACCT = null;
        target.etEmail = null;
        target.etIDNo = null;
        target.etPhone = null;
        target.btnSend = null;

        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
