package com.dalverix.android.forms.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

/**
 * Binds the four input fields and routes both buttons to onButtonClick. The base binding handles
 * the parent activity's views.
 */
public class RealNameVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RealNameVerifyActivity target;

  private View viewBtnReSend;

  private View viewBtnNextStep;

  public RealNameVerifyActivity_ViewBinding(final RealNameVerifyActivity target, View source) {
    // The base class binds its views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.etAccount = Utils.a(source, R.id.realname_verify_etAccount, "field 'etAccount'", EditText.class);
    target.etIDNo = Utils.a(source, R.id.realname_verify_etIDNo, "field 'etIDNo'", EditText.class);
    target.etPhone = Utils.a(source, R.id.realname_verify_etPhone, "field 'etPhone'", EditText.class);
    target.etVerCode = Utils.a(source, R.id.realname_verify_etVerCode, "field 'etVerCode'", EditText.class);
    view = Utils.a(source, R.id.realname_verify_btnReSend, "field 'btnReSend' and method 'onButtonClick'");
    target.btnReSend = Utils.b(view, R.id.realname_verify_btnReSend, "field 'btnReSend'", Button.class);
    viewBtnReSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam hands the clicked view to onButtonClick as a Button, so the switch there can
        // read its id.
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, Button.class));
      }
    });
    // The next-step button gets only a click listener and no field.
    view = Utils.a(source, R.id.realname_verify_btnNextStep, "method 'onButtonClick'");
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(Utils.castParam(v, "doClick", 0, "onButtonClick", 0, Button.class));
      }
    });
  }
}
