/*
 * Binds the four input fields and the resend button of RealNameVerifyActivity on top of the base
 * class bindings, and sends clicks from both the resend and next-step buttons to onButtonClick.
 * The next-step button is looked up only for its listener and has no field. unbind clears this
 * class's fields and listeners, then calls the base unbind.
 */
package com.dalverix.android.forms.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class RealNameVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RealNameVerifyActivity target;

  private View viewBtnReSend;

  private View viewBtnNextStep;

  public RealNameVerifyActivity_ViewBinding(final RealNameVerifyActivity target, View source) {
    // The base binding runs first, so the views it binds are set before these.
    super(target, source);

    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.realname_verify_etAccount, "field 'etAccount'", EditText.class);
    target.etIDNo = Utils.findRequiredViewAsType(source, R.id.realname_verify_etIDNo, "field 'etIDNo'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.realname_verify_etPhone, "field 'etPhone'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.realname_verify_etVerCode, "field 'etVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.realname_verify_btnReSend, "field 'btnReSend' and method 'onButtonClick'");
    target.btnReSend = Utils.castView(view, R.id.realname_verify_btnReSend, "field 'btnReSend'", Button.class);
    viewBtnReSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is cast to Button for onButtonClick, which tells the two buttons apart
        // by id.
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.realname_verify_btnNextStep, "method 'onButtonClick'");
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    RealNameVerifyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etIDNo = null;
    target.etPhone = null;
    target.etVerCode = null;
    target.btnReSend = null;
    viewBtnReSend.setOnClickListener(null);
    viewBtnReSend = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
