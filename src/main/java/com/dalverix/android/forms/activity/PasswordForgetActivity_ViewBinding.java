/*
 * Connects PasswordForgetActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching activity field and wires the send button's click to
 * onViewClicked. unbind reverses this by clearing the fields and the listener.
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

public class PasswordForgetActivity_ViewBinding implements Unbinder {
  private PasswordForgetActivity target;

  private View btnSendView;

  public PasswordForgetActivity_ViewBinding(PasswordForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view has the
    // wrong type, so the layout and the field declarations must stay in step.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etACCT = Utils.findRequiredViewAsType(source, R.id.etACCT, "field 'etACCT'", EditText.class);
    target.etIDNo = Utils.findRequiredViewAsType(source, R.id.etIDNo, "field 'etIDNo'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etNewPSW = Utils.findRequiredViewAsType(source, R.id.etNewPSW, "field 'etNewPSW'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.etVerCode, "field 'etVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    // The button is kept separately so unbind can detach its listener after the activity field is
    // nulled.
    btnSendView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordForgetActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.etACCT = null;
    target.etIDNo = null;
    target.etEmail = null;
    target.etNewPSW = null;
    target.etVerCode = null;
    target.btnSend = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
