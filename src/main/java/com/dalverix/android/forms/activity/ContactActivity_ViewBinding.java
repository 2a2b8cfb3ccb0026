/*
 * Binds ContactActivity's views and click handling. The constructor looks up each required view in
 * source, assigns the activity's fields and attaches a debouncing listener to the two fields and
 * two buttons, each forwarding to onViewClicked. It keeps those four views so that unbind can
 * detach their listeners and null every field.
 */
package com.dalverix.android.forms.activity;

import com.google.android.material.textfield.TextInputLayout;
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

public class ContactActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private ContactActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View viewContactType;
    private View viewBroker;
    private View viewBack;
    private View viewSend;

    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or of another type; the string names the field in that
        // error.
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Looked up as a plain View first, because the same view is both cast into a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.etContactType, "field 'etContactType' and method 'onViewClicked'");
        target.etContactType = Utils.castView(view, R.id.etContactType, "field 'etContactType'", EditText.class);
        viewContactType = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etBroker, "field 'etBroker' and method 'onViewClicked'");
        target.etBroker = Utils.castView(view, R.id.etBroker, "field 'etBroker'", EditText.class);
        viewBroker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.Broker = Utils.findRequiredViewAsType(source, R.id.Broker, "field 'Broker'", TextInputLayout.class);
        target.radioI = Utils.findRequiredViewAsType(source, R.id.radio_i, "field 'radioI'", RadioButton.class);
        target.radioE = Utils.findRequiredViewAsType(source, R.id.radio_e, "field 'radioE'", RadioButton.class);
        target.ietype = Utils.findRequiredViewAsType(source, R.id.ietype, "field 'ietype'", LinearLayout.class);
        // The back and send buttons have no field in the activity; only their listeners are bound.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadTitle = null;
        target.toolbar = null;
        target.etContactType = null;
        target.etBroker = null;
        target.Broker = null;
        target.radioI = null;
        target.radioE = null;
        target.ietype = null;

        // Removing the listeners drops their references to the activity held by the views.
        viewContactType.setOnClickListener(null);
        viewContactType = null;
        viewBroker.setOnClickListener(null);
        viewBroker = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
