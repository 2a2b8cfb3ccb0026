/*
 * Connects a LoginActivity's view fields to views under a given root and sends clicks from the
 * login button and two text links to onViewClicked. unbind clears the fields and listeners, and
 * may run only once. The banner is only assigned here; its click handling is set up elsewhere, in
 * loadBanner.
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
import com.youth.banner.Banner;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    /**
     * Kept so unbind can detach the listeners. The two links have no field on the activity and are
     * reachable only here.
     */
    private View btnLoginView;
    private View tvForgetPSWView;
    private View tvForgetCustIdView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etACCT = Utils.findRequiredViewAsType(source, R.id.etACCT, "field 'etACCT'", EditText.class);
        target.etPWD = Utils.findRequiredViewAsType(source, R.id.etPWD, "field 'etPWD'", EditText.class);
        // Looked up untyped first because the button is both a typed field and a click source.
        View btnLoginView = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(btnLoginView, R.id.btnLogin, "field 'btnLogin'", Button.class);
        this.btnLoginView = btnLoginView;
        btnLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound without a listener. Banner clicks go through its own listener set in loadBanner.
        target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", Banner.class);
        // Only a click target, so the error text names just the method.
        View tvForgetPSWView = Utils.findRequiredView(source, R.id.tvForgetPSW, "method 'onViewClicked'");
        this.tvForgetPSWView = tvForgetPSWView;
        tvForgetPSWView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View tvForgetCustIdView = Utils.findRequiredView(source, R.id.tvForgetCustId, "method 'onViewClicked'");
        this.tvForgetCustIdView = tvForgetCustIdView;
        tvForgetCustIdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Throws on a second call instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHeadTitle = null;
        target.toolbar = null;
        target.etACCT = null;
        target.etPWD = null;
        target.btnLogin = null;
        target.ad = null;

        // Removing the listeners drops the views' references to the activity captured by the
        // anonymous classes.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvForgetPSWView.setOnClickListener(null);
        tvForgetPSWView = null;
        tvForgetCustIdView.setOnClickListener(null);
        tvForgetCustIdView = null;
    }
}
